/*
 * Holds the settings for a map marker and writes them to a Parcel in a tagged layout. The
 * no-argument constructor sets the defaults. The full constructor applies the same defaults and
 * then overwrites every field from its arguments, wrapping a non-null binder as the icon.
 * writeToParcel writes a header and a size placeholder, then fields numbered 2 to 15 in order. It
 * then goes back and fills the placeholder with the byte length of those fields.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerOptionsParcel extends AbstractParcelable {
    /**
     * Used by the Parcelable machinery to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<MarkerOptionsParcel> CREATOR = new MarkerOptionsParcelCreator();
    private float anchorU;
    private float anchorV;
    private boolean visible;
    private boolean flat;
    private float infoWindowAnchorU;
    private float infoWindowAnchorV;
    private float alpha;
    public LatLng position;
    private ModifierGroupParser icon;
    public String title;
    public String snippet;

    private boolean draggable;
    private float rotation;
    private float zIndex;

    public MarkerOptionsParcel() {
        // Anchors are fractions of the icon's width and height, so (0.5, 1.0) pins the bottom
        // centre of the icon to the position.
        anchorU = 0.5F;
        anchorV = 1.0F;
        visible = true;
        flat = false;
        rotation = 0.0F;
        infoWindowAnchorU = 0.5F;
        infoWindowAnchorV = 0.0F;
        alpha = 1.0F;
    }

    MarkerOptionsParcel(LatLng latlng, String title, String snippet, IBinder iBinder, float anchorU, float anchorV,
                        boolean draggable, boolean visible, boolean flat, float rotation,
                        float infoWindowAnchorU, float infoWindowAnchorV, float alpha, float zIndex) {
        // These defaults are all overwritten further down, so every field ends up taken from the
        // arguments; draggable and zIndex get no default and start as false and 0.
        this.anchorU = 0.5F;
        this.anchorV = 1.0F;
        this.visible = true;
        this.flat = false;
        this.rotation = 0.0F;
        this.infoWindowAnchorU = 0.5F;
        this.infoWindowAnchorV = 0.0F;
        this.alpha = 1.0F;
        this.position = latlng;
        this.title = title;
        this.snippet = snippet;

        // A null binder leaves the marker without a custom icon, and writeToParcel then writes a
        // null binder for field 5.
        if (iBinder == null) {
            this.icon = null;
        } else {
            this.icon = new ModifierGroupParser(ObjectWrapperFactory.Stub.asInterface(iBinder));
        }


        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.visible = visible;

        this.flat = flat;
        this.rotation = rotation;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.alpha = alpha;
        this.zIndex = zIndex;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Object header followed by a length placeholder that is patched at the end
        parcel.writeInt(-45243);
        parcel.writeInt(0);

        // ns is the start of the body, just after the 4-byte size slot written above.
        int ns = parcel.dataPosition();
        ParcelWriter.writeParcelable(parcel, 2, this.position, flags, false);
        ParcelWriter.writeString(parcel, 3, this.title, false);
        ParcelWriter.writeString(parcel, 4, this.snippet, false);

        ModifierGroupParser icon = this.icon;
        ParcelWriter.writeIBinder(parcel, 5, icon == null ? null : icon.delegate.asBinder(), false);
        float anchorU = this.anchorU;

        // Each fixed-width field is written as a header carrying its field number and a size of 4
        // bytes, followed by the raw value.
        ParcelWriter.writeFieldSize(parcel, 6, 4);
        parcel.writeFloat(anchorU);

        float anchorV = this.anchorV;
        ParcelWriter.writeFieldSize(parcel, 7, 4);
        parcel.writeFloat(anchorV);

        boolean draggable = this.draggable;
        // Booleans take a 4-byte int each, 1 for true and 0 for false.
        ParcelWriter.writeFieldSize(parcel, 8, 4);
        parcel.writeInt(draggable ? 1 : 0);

        boolean visible = this.visible;
        ParcelWriter.writeFieldSize(parcel, 9, 4);
        parcel.writeInt(visible ? 1 : 0);

        boolean flat = this.flat;
        ParcelWriter.writeFieldSize(parcel, 10, 4);
        parcel.writeInt(flat ? 1 : 0);

        float rotation = this.rotation;
        ParcelWriter.writeFieldSize(parcel, 11, 4);
        parcel.writeFloat(rotation);

        float infoWindowAnchorU = this.infoWindowAnchorU;
        ParcelWriter.writeFieldSize(parcel, 12, 4);
        parcel.writeFloat(infoWindowAnchorU);

        float infoWindowAnchorV = this.infoWindowAnchorV;
        ParcelWriter.writeFieldSize(parcel, 13, 4);
        parcel.writeFloat(infoWindowAnchorV);

        float alpha = this.alpha;
        ParcelWriter.writeFieldSize(parcel, 14, 4);
        parcel.writeFloat(alpha);

        float zIndex = this.zIndex;
        ParcelWriter.writeFieldSize(parcel, 15, 4);
        parcel.writeFloat(zIndex);

        int me = parcel.dataPosition();
        // Step back to the size slot at ns - 4 and store the body length. For a body from 8 to
        // 108, 100 is written at position 4. The position is then restored to the end so later
        // writes append after the body.
        parcel.setDataPosition(ns - 4);
        parcel.writeInt(me - ns);
        parcel.setDataPosition(me);
    }
}
