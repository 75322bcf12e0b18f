/*
 * Rebuilds a StatusResult from a Parcel: the header read gives the end position, each field header
 * up to it is read, field id 1 is decoded as a Status and any other field is skipped.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

public final class StatusCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int parseFlags = ParcelFieldReader.readHeader(parcel);
        // Stays null when field 1 never appears, so the result then wraps a null Status; if field
        // 1 appears twice, the later value wins.
        Status status = null;
        while (parcel.dataPosition() < parseFlags) {
            int readObjectHeader = ParcelFieldReader.readObjectHeader(parcel);
            if (ParcelFieldReader.getFieldId(readObjectHeader) != 1) {
                ParcelFieldReader.skipUnknownField(parcel, readObjectHeader);
            } else {
                status = ParcelFieldReader.readParcelable(parcel, readObjectHeader, Status.CREATOR);
            }
        }
        // Moves the parcel to the end position reported by the header once the field loop has
        // stopped.
        ParcelFieldReader.skipToEnd(parcel, parseFlags);
        return new StatusResult(status);
    }

    @Override
    public final Object[] newArray(int i) {
        return new StatusResult[i];
    }
}
