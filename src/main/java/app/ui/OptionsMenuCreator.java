/*
 * Rebuilds an IntHolderParcel from a parcel by reading the int field with id 1 and skipping every
 * other field.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class OptionsMenuCreator implements Parcelable.Creator {
   @Override
   public final java.lang.Object[] newArray(int size) {
      return new IntHolderParcel[size];
   }

   @Override
   public final java.lang.Object createFromParcel(Parcel parcel) {
      int end = ParcelReader.validateObjectHeader(parcel);
      int value = 0;

      // Reads field headers up to the end offset taken from the object header. If id 1 appears
      // twice, the last value wins; if it never appears, the value stays 0.
      while(parcel.dataPosition() < end) {
         int header = ParcelReader.readFieldHeader(parcel);
         if (ParcelReader.getFieldId(header) != 1) {
            ParcelReader.skipUnknownField(parcel, header);
         } else {
            value = ParcelReader.readInt(parcel, header);
         }
      }

      ParcelReader.ensureAtEnd(parcel, end);
      return new IntHolderParcel(value);
   }
}
