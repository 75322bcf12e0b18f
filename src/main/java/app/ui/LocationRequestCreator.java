/*
 * Rebuilds a LocationRequest from a Parcel in the numbered field-header format read by
 * ParcelReader. createFromParcel starts from default values and overwrites each one whose field id
 * appears. It skips unknown ids and then checks that reading stopped exactly at the object's end.
 * newArray supplies typed arrays as Parcelable.Creator requires.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class LocationRequestCreator implements Parcelable.Creator {
    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where this object's data ends, and the loop
        // below reads up to that point.
        int end = ParcelReader.validateObjectHeader(parcel);
        // These defaults hold for any field missing from the parcel; interval and fastestInterval
        // are in milliseconds, so one hour and ten minutes.
        long interval = 3600000;
        long fastestInterval = 600000;
        boolean singleShot = false;
        long expireAt = Long.MAX_VALUE;
        int numUpdates = Integer.MAX_VALUE;
        float smallestDisplacement = 0.0f;
        long maxWaitTime = 0;
        int priority = 102;

        // Fields may arrive in any order, and if an id repeats, the later value overwrites the
        // earlier one.
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    priority = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    interval = ParcelReader.readLong(parcel, header);
                    break;
                case 3:
                    fastestInterval = ParcelReader.readLong(parcel, header);
                    break;
                case 4:
                    singleShot = ParcelReader.readBoolean(parcel, header);
                    break;
                case 5:
                    expireAt = ParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    numUpdates = ParcelReader.readInt(parcel, header);
                    break;
                case 7:
                    smallestDisplacement = ParcelReader.readFloat(parcel, header);
                    break;
                case 8:
                    maxWaitTime = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Skipping unknown ids keeps parcels that carry extra fields readable instead
                    // of failing.
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Confirms that the position matches end after the loop, so a field read past the object's
        // boundary is caught here.
        ParcelReader.ensureAtEnd(parcel, end);
        return new com.google.android.gms.location.LocationRequest(priority, interval, fastestInterval, singleShot, expireAt, numUpdates, smallestDisplacement, maxWaitTime);
    }

    @Override
    public final java.lang.Object[] newArray(int size) {
        return new com.google.android.gms.location.LocationRequest[size];
    }
}
