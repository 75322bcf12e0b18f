/*
 * Holds an immutable list of MediaEntry objects on top of the ParcelableContent fields and moves
 * it through a Parcel as a MediaAsset array. Builder gathers entries before construction.
 * setEntries replaces the list, while copyFrom and readFrom first copy the superclass fields and
 * then append an existing instance's entries.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaEntryContent extends ParcelableContent<MediaEntryContent, MediaEntryContent.Builder> {
    public static final Parcelable.Creator<MediaEntryContent> CREATOR = new Parcelable.Creator<MediaEntryContent>() {
        @Override
        public final MediaEntryContent createFromParcel(Parcel parcel) {
            return new MediaEntryContent(parcel);
        }

        @Override
        public final MediaEntryContent[] newArray(int i) {
            return new MediaEntryContent[i];
        }
    };
    public final List<MediaEntry> entries;

    MediaEntryContent(Parcel parcel) {
        super(parcel);
        // The array is read as MediaAsset with that class's loader, and only elements that are
        // MediaEntry instances are kept, so any other asset in the array is dropped.
        Parcelable[] readParcelableArray = parcel.readParcelableArray(MediaAsset.class.getClassLoader());
        List<MediaAsset> assets = new ArrayList<>(readParcelableArray.length);
        for (Parcelable parcelable : readParcelableArray) {
            assets.add((MediaAsset) parcelable);
        }
        List<MediaEntry> entryList = new ArrayList<>();
        for (MediaAsset asset : assets) {
            if (asset instanceof MediaEntry) {
                entryList.add((MediaEntry) asset);
            }
        }
        this.entries = Collections.unmodifiableList(entryList);
    }

    private MediaEntryContent(Builder builder) {
        super(builder);
        this.entries = Collections.unmodifiableList(builder.entries);
    }

    public MediaEntryContent(Builder builder, byte b) {
        this(builder);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        List<MediaEntry> list = this.entries;
        // writeParcelableArray takes an array, so the list is copied into a MediaAsset array of
        // the same size. The flags are passed through unchanged.
        MediaAsset[] assets = new MediaAsset[list.size()];
        for (int index = 0; index < list.size(); index++) {
            assets[index] = list.get(index);
        }
        parcel.writeParcelableArray(assets, i);
    }

    public static final class Builder extends ParcelableContent.Builder {
        final List<MediaEntry> entries = new ArrayList<>();

        /**
         * Null lists and null elements are skipped. Each remaining entry is added as a new
         * MediaEntry built from a builder that read it, not as the given instance.
         */
        private Builder addEntries(List<MediaEntry> list) {
            if (list != null) {
                for (MediaEntry entry : list) {
                    if (entry != null) {
                        this.entries.add(new MediaEntry(new MediaEntry.Builder().readFrom(entry), (byte) 0));
                    }
                }
            }
            return this;
        }

        public final Builder setEntries(List<MediaEntry> list) {
            this.entries.clear();
            return addEntries(list);
        }

        @Override
        public final ParcelableContent.Builder copyFrom(ParcelableContent content) {
            MediaEntryContent entryContent = (MediaEntryContent) content;
            // A null content leaves the builder unchanged. A non-null one must be a
            // MediaEntryContent, or the cast throws ClassCastException.
            return entryContent == null ? this : ((Builder) super.copyFrom(entryContent)).addEntries(entryContent.entries);
        }

        /**
         * Works like copyFrom, but takes and returns the concrete types so calls can be chained
         * without casts.
         */
        public final Builder readFrom(MediaEntryContent entryContent) {
            if (entryContent == null) {
                return this;
            }
            return ((Builder) super.copyFrom(entryContent)).addEntries(entryContent.entries);
        }
    }
}
