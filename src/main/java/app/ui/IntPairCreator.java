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
        final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Both values stay 0 if their field is absent. A repeated id overwrites the earlier value.
        int first = 0;
        int second = 0;
        while (parcel.dataPosition() < validateObjectHeader)
        {
            final int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader))
            {
                case 1:
                    first = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                case 2:
                    second = SafeParcelReader.readInt(parcel, readHeader);
                    break;
                default:
                    // Skips unknown field ids by their declared size, so reading continues.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Fails unless reading stopped exactly at the object's end position.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new IntPair(first, second);
    }

    @Override
    public IntPair[] newArray(int n) {
        return new IntPair[n];
    }
}
