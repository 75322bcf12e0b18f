/*
 * Rebuilds a RequestLine from a Parcel holding a bounded object of id-tagged fields.
 * createFromParcel reads the object header for the end position, then reads each field header and
 * picks a reader by its id, keeping zero or null for absent fields; newArray supplies typed
 * arrays.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class RequestLineCreator
        implements Parcelable.Creator<RequestLine> {
    @Override
    public RequestLine[] newArray(int i) {
        return new RequestLine[i];
    }

    @Override
    public RequestLine createFromParcel(Parcel parcel) {
        // k is the parcel position where this object's fields end; the loop reads until the
        // position reaches it.
        int k = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        PendingIntent pending_intent = null;
        String client_id = null;
        int requests = 0;
        while (parcel.dataPosition() < k) {
            int t = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(t)) {
                case 2:
                    version = ParcelReader.readInt(parcel, t);
                    break;
                case 3:
                    pending_intent = ParcelReader.readParcelable(parcel,
                            t, PendingIntent.CREATOR);
                    break;
                case 4:
                    client_id = ParcelReader.readString(parcel, t);
                    break;
                case 1:
                    requests = ParcelReader.readInt(parcel, t);
                    break;
                // Unknown ids are skipped using their header instead of stopping the decode.
                default:
                    ParcelReader.skipUnknownField(parcel, t);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, k);
        // Field 1 is passed first, then field 2, so constructor order differs from the order of
        // the cases above.
        return new RequestLine(requests, version, pending_intent, client_id);
    }
}
