/*
 * Carries an asset, an entry, a list of strings and a text through a Parcel, after the fields the
 * superclass writes. The Parcel constructor and writeToParcel use the same order: superclass
 * fields, asset, entry, string list, text. CREATOR rebuilds instances through that constructor.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AssetContent extends ParcelableContent<AssetContent, java.lang.Object> {
    public static final Parcelable.Creator<AssetContent> CREATOR = new Parcelable.Creator<AssetContent>() {
        @Override
        public final AssetContent createFromParcel(Parcel parcel) {
            return new AssetContent(parcel);
        }

        @Override
        public final AssetContent[] newArray(int i) {
            return new AssetContent[i];
        }
    };
    public final MediaAsset asset;
    public final MediaEntry entry;
    public final java.lang.String text;
    public final List<java.lang.String> values;

    AssetContent(Parcel parcel) {
        super(parcel);
        // Each nested object is read with its own class's loader so that its CREATOR can be found.
        this.asset = (MediaAsset) parcel.readParcelable(MediaAsset.class.getClassLoader());
        this.entry = (MediaEntry) parcel.readParcelable(MediaEntry.class.getClassLoader());
        List<java.lang.String> strings = new ArrayList<>();
        parcel.readStringList(strings);
        List<java.lang.String> list = null;
        // An empty list read here becomes a null values field, so a null list and an empty list
        // written by writeToParcel both come back as null.
        if (!strings.isEmpty()) {
            list = Collections.unmodifiableList(strings);
        }
        this.values = list;
        this.text = parcel.readString();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeParcelable(this.asset, 0);
        parcel.writeParcelable(this.entry, 0);
        parcel.writeStringList(this.values);
        parcel.writeString(this.text);
    }
}
