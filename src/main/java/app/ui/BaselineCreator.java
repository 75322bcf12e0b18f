/*
 * Rebuilds a Baseline from a Parcel. It reads fields by id until the parcel position reaches the
 * end position returned by validateObjectHeader, and then calls ensureAtEnd. Field 1 supplies the
 * int and field 2 a KeyMultiple read through its CREATOR. Other ids are skipped, so extra fields
 * do not stop the read.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class BaselineCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(final int i) {
        return new Baseline[i];
    }

    @Override
    public final Object createFromParcel(final Parcel parcel) {
        int n = 0;
        final int header = ParcelReader.validateObjectHeader(parcel);
        KeyMultiple keyMultiple = null;
        while (parcel.dataPosition() < header) {
            final int fieldHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(fieldHeader)) {
                default: {
                    ParcelReader.skipUnknownField(parcel, fieldHeader);
                    continue;
                }
                case 2: {
                    keyMultiple = ParcelReader.readParcelable(parcel, fieldHeader, KeyMultiple.CREATOR);
                    continue;
                }
                case 1: {
                    n = ParcelReader.readInt(parcel, fieldHeader);
                    continue;
                }
            }
        }
        ParcelReader.ensureAtEnd(parcel, header);
        // An absent field keeps its default of 0 or null, and a repeated field keeps its last
        // value.
        return new Baseline(n, keyMultiple);
    }
}
