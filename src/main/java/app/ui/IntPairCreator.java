/*
 * Rebuilds IntPair objects from a Parcel laid out as a header followed by tagged fields, reading
 * them through ParcelReader, and allocates IntPair arrays.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntPairCreator
        implements Parcelable.Creator<IntPair>
{
    @Override
    public IntPair createFromParcel(
            final Parcel parcel)
    {
        // The header check returns the end position of this object's data, and the loop reads
        // tagged fields until that position is reached.
        final int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // Fields that are missing stay 0: a parcel holding only field 2 with the value 7 yields
        // IntPair(0, 7).
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < validateObjectHeader)
        {
            final int readHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader))
            {
                case 1:
                    first = ParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    second = ParcelReader.readInt(parcel, readHeader);
                    break;
                // Any other field id is skipped, so unknown tags do not stop parsing.
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new IntPair(first, second);
    }

    @Override
    public IntPair[] newArray(int n) {
        return new IntPair[n];
    }
}
