/*
 * Rebuilds a LocationResult from a Parcel by reading field headers up to the object's end offset.
 * It takes field 1 as a typed list of Location and steps over every other field.
 */
package app.ui;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class LocationResultCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader.validateObjectHeader(parcel);
		// If field 1 never appears, the result is built with this static default list.
		List<Location> locations = com.google.android.gms.location.LocationResult.RemoteActionCompatParcelizer;
		while (parcel.dataPosition() < end) {
			int header = ParcelReader.readFieldHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
				case 1:
					locations = ParcelReader.createTypedList(parcel, header, Location.CREATOR);
					break;
				default:
					// Unknown ids are skipped by their header length, so later fields still line
					// up.
					ParcelReader.skipUnknownField(parcel, header);
			}
		}
		ParcelReader.ensureAtEnd(parcel, end);
		return new com.google.android.gms.location.LocationResult(locations);
	}

	@Override
	public final Object[] newArray(int size) {
		return new com.google.android.gms.location.LocationResult[size];
	}
}
