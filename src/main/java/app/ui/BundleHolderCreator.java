/*
 * Rebuilds a BundleHolder from a Parcel by reading tagged fields up to the object's validated end,
 * keeping field 2 as its Bundle.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleHolderCreator implements Parcelable.Creator {


  @Override
  public final java.lang.Object[] newArray(int size) {
    return new BundleHolder[size];
  }

  @Override
  public final java.lang.Object createFromParcel(Parcel parcel){
    // validateObjectHeader yields the end position of this object; fields are read only up to it.
    int validatedParcelSize = ParcelReader.validateObjectHeader(parcel);
    Bundle bundle = null;
    while (parcel.dataPosition() < validatedParcelSize) {
      int param = ParcelReader.readFieldHeader(parcel);
      // Other field ids are skipped. With no field 2 the bundle stays null, and a repeated field 2
      // keeps the last one read.
      switch (ParcelReader.getFieldId(param)) {
        case 2:
          bundle = ParcelReader.readBundle(parcel, param);
          break;

        default:
          ParcelReader.skipUnknownField(parcel, param);
      }
    }
    ParcelReader.ensureAtEnd(parcel, validatedParcelSize);
    return new BundleHolder(bundle);
  }
}
