/*
 * Carries request parameters, a list of client entries and a tag through a Parcel, writing them as
 * numbered fields 1 to 3 inside an object header. Equality compares all three fields, while the
 * hash uses only the parameters, so equal objects still hash alike.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collections;
import java.util.List;

/** Holds a list of items and a tag */
public final class ItemsParcel extends ParcelableBase {
    /**
     * Shared defaults: an immutable empty entry list and default parameters.
     */
    static final List<ClientEntry> EMPTY_ITEMS = Collections.emptyList();
    static final RequestParams EMPTY_PARAMS = new RequestParams();
    /**
     * Creator the platform uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ItemsParcel> CREATOR = new ItemsParcelCreator();
    private RequestParams params;
    private List<ClientEntry> items;
    private java.lang.String tag;

    ItemsParcel(RequestParams params, List<ClientEntry> items, java.lang.String tag) {
        this.params = params;
        this.items = items;
        this.tag = tag;
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (!(obj instanceof ItemsParcel)) {
            return false;
        }
        ItemsParcel d = (ItemsParcel) obj;
        return ObjectEquality.areEqual(params, d.params) &&
                ObjectEquality.areEqual(items, d.items) &&
                ObjectEquality.areEqual(tag, d.tag);
    }

    @Override
    public final int hashCode() {
        // Two parcels that differ only in items or tag share a hash, which is allowed because
        // equal parcels always have equal params.
        return params == null ? 0 : params.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The offset returned here is handed to finishObjectHeader after all three fields are
        // written.
        int start = CommonUtils.beginObjectHeader(out);
        CommonUtils.writeParcelable(out, 1, params, flags, false);
        CommonUtils.writeTypedList(out, 2, items, false);
        CommonUtils.writeString(out, 3, tag, false);
        CommonUtils.finishObjectHeader(out, start);
    }
}
