/*
 * Rebuilds an IntentResult from a parcel laid out as tagged fields. Id 1 and id 2 carry ints and
 * id 3 carries an Intent. Fields that do not appear keep 0 or null. Arrays made here are
 * IntentResult arrays.
 */
package app.ui;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ImageMatrixCreator implements Parcelable.Creator {

    @Override
    public final java.lang.Object[] newArray(int size) {
        return new IntentResult[size];
    }

    @Override
    public final java.lang.Object createFromParcel(Parcel parcel) {
        // The returned end offset bounds the loop, so reading stops at this object's data even if
        // more follows in the parcel.
        int end = ParcelReader.validateObjectHeader(parcel);
        Intent intent = null;
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                first = ParcelReader.readInt(parcel, header);
            } else if (fieldId == 2) {
                second = ParcelReader.readInt(parcel, header);
            } else if (fieldId != 3) {
                // Fields with any other id are passed over, so extra fields do not break reading.
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                intent = ParcelReader.readParcelable(parcel, header, Intent.CREATOR);
            }
        }
        // Checked after the loop, so a field that ran past the object's end is caught before the
        // result is built.
        ParcelReader.ensureAtEnd(parcel, end);
        return new IntentResult(first, second, intent);
    }
}
