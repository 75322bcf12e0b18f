/*
 * Rebuilds a StreetViewPanoramaCamera from a parcel written as a header followed by tagged fields.
 * Fields 2, 3 and 4 each carry a float, and those three floats are passed to the constructor in
 * that order.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.StreetViewPanoramaCamera;

/**
 * StreetViewPanoramaCamera 的 CREATOR。
 */
public final class StreetViewPanoramaCameraCreator implements Parcelable.Creator {
  @Override
  public final Object[] newArray(int i) {
    // Typed array so callers get StreetViewPanoramaCamera elements, not plain Objects.
    return new StreetViewPanoramaCamera[i];
  }

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
    float f = 0.0F;
    float f2 = 0.0F;
    float f3 = 0.0F;
    // The header call returns the end position of this object, so the loop stops exactly at its
    // last field.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = ParcelReader.readFieldHeader(parcel);
      switch (ParcelReader.getFieldId(readHeader)) {
        case 2:
          f = ParcelReader.readFloat(parcel, readHeader);
          break;
        case 3:
          f2 = ParcelReader.readFloat(parcel, readHeader);
          break;
        case 4:
          f3 = ParcelReader.readFloat(parcel, readHeader);
          break;
        // Unknown ids are skipped by their header's size; a missing float field stays 0.0.
        default:
          ParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // Checks that reading ended at the position the header gave.
    ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    return new StreetViewPanoramaCamera(f, f2, f3);
  }
}
