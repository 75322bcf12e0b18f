/*
 * Rebuilds a ParcelRecord from a Parcel by reading tagged fields up to the header's end position,
 * then builds the record from the collected values.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public final class RecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned here is the end position that bounds the field loop and the final
        // ensureAtEnd check.
        int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, and the string stays null.
        ParcelRecordInfo info = ParcelRecord.DEFAULT_INFO;
        List creator = ParcelRecord.DEFAULT_ENTRIES;
        String str = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 1:
                    info = ParcelReader.readParcelable(parcel, readHeader, ParcelRecordInfo.CREATOR);
                    break;
                case 2:
                    creator = ParcelReader.createTypedList(parcel, readHeader, ParcelRecordEntry.CREATOR);
                    break;
                case 3:
                    str = ParcelReader.readString(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped so extra fields don't stop the read. A repeated
                    // known id overwrites the earlier value.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new ParcelRecord(info, creator, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelRecord[i];
    }
}
