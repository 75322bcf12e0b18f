package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a Camera from a parcel of tagged fields, so the fields may appear in any order.
 */
public final class CameraCreator implements Parcelable.Creator {
    
    @Override
    public Object createFromParcel(Parcel parcel) {
        // The returned value is compared with dataPosition, so it marks where this object's data
        // ends.
        int length = ParcelReader.validateObjectHeader(parcel);
        String deviceId = null;
        int facing = 0;
        short orientation = 0;
        double latitude = 0;
        double longitude = 0;
        float battery = 0;
        long lastSeen = 0;
        int width = 0;
        // Fields missing from the parcel keep these defaults: fileCount is -1 and the rest are
        // zero or null.
        int fileCount = -1;
        while (parcel.dataPosition() < length) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    deviceId = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    lastSeen = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    orientation = ParcelReader.readShort(parcel, header);
                    break;
                case 4:
                    latitude = ParcelReader.readDouble(parcel, header);
                    break;
                case 5:
                    longitude = ParcelReader.readDouble(parcel, header);
                    break;
                case 6:
                    battery = ParcelReader.readFloat(parcel, header);
                    break;
                case 7:
                    facing = ParcelReader.readInt(parcel, header);
                    break;
                case 8:
                    width = ParcelReader.readInt(parcel, header);
                    break;
                case 9:
                    fileCount = ParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown field ids are skipped, so parcels with extra fields still load.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, length);
        // The constructor order differs from the field ids: facing (7) comes second and lastSeen
        // (2) seventh.
        return new Camera(deviceId, facing, orientation, latitude, longitude, battery, lastSeen, width, fileCount);
    }
    
    @Override
    public Object[] newArray(int size) {
        return new Camera[size];
    }
    
}
