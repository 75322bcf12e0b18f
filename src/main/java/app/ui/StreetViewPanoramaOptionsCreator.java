/*
 * Decodes StreetViewPanoramaOptions from a Parcel holding a bounded object of id-tagged fields.
 * Each field header's id picks a reader: ids 2 to 4 give the camera, location id and LatLng, id 5
 * a nullable radius, ids 6 to 10 five single-byte values, and id 11 a panorama source. Fields that
 * never appear keep null or zero, and the collected values go to the constructor in one call.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

public final class StreetViewPanoramaOptionsCreator
        implements Parcelable.Creator<StreetViewPanoramaOptions> {

    @Override
    public StreetViewPanoramaOptions[] newArray(int i) {
        return new StreetViewPanoramaOptions[i];
    }

    @Override
    public StreetViewPanoramaOptions createFromParcel(Parcel parcel) {
        // k marks where this object's fields end; reading continues while the parcel position is
        // below it.
        int k = ParcelReader.validateObjectHeader(parcel);
        StreetViewPanoramaCamera localCamera = null;
        String locationId = null;
        LatLng location = null;
        // Radius is an Integer, so a parcel without id 5 leaves it null instead of zero.
        Integer radius = null;
        PanoramaSource str_source = null;
        // These five values stay bytes and are passed to the constructor without conversion; an
        // absent field leaves its byte at zero.
        byte nav_streets = 0;
        byte user_navigation = 0;
        byte zoom = 0;
        byte panning = 0;
        byte street_names = 0;
        while (parcel.dataPosition() < k) {
            int t = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(t)) {
                case 2:
                    localCamera = ParcelReader.readParcelable(parcel,
                            t, StreetViewPanoramaCamera.CREATOR);
                    break;
                case 3:
                    locationId = ParcelReader.readString(parcel, t);
                    break;
                case 4:
                    location = ParcelReader.readParcelable(parcel,
                            t, LatLng.CREATOR);
                    break;
                case 5:
                    // readInteger fills the boxed radius, unlike the readByte calls used for ids 6
                    // to 10.
                    radius = ParcelReader.readInteger(parcel, t);
                    break;
                case 6:
                    nav_streets = ParcelReader.readByte(parcel, t);
                    break;
                case 7:
                    user_navigation = ParcelReader.readByte(parcel, t);
                    break;
                case 8:
                    zoom = ParcelReader.readByte(parcel, t);
                    break;
                case 9:
                    panning = ParcelReader.readByte(parcel, t);
                    break;
                case 10:
                    street_names = ParcelReader.readByte(parcel, t);
                    break;
                case 11:
                    str_source = ParcelReader.readParcelable(parcel, t,
                            PanoramaSource.CREATOR);
                    break;
                // Ids outside 2 to 11 are skipped by their header, so decoding continues past
                // them.
                default:
                    ParcelReader.skipUnknownField(parcel, t);
                    break;
            }
        }

        ParcelReader.ensureAtEnd(parcel, k);
        // Argument order differs from id order: the source, read from id 11, goes last, after the
        // byte read from id 10.
        return new StreetViewPanoramaOptions(localCamera, locationId, location,
                radius, nav_streets, user_navigation, zoom, panning,
                street_names, str_source);
    }
}
