/*
 * Rebuilds IntentPayload objects from a Parcel. A header gives the end of the object's data, then
 * tagged fields 1, 2 and 3 fill a string list, a PendingIntent and a string, in whatever order
 * they appear. The three values go to the IntentPayload constructor.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class IntentPayloadCreator
        implements Parcelable.Creator<IntentPayload>
{
    @Override
    public IntentPayload createFromParcel(
            final Parcel parcel)
    {
        final int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
        // Defaults when a field is absent: a null list, a null PendingIntent and an empty string.
        ArrayList<String> stringList = null;
        PendingIntent pendingIntent = null;
        String text = "";
        while (parcel.dataPosition() < validateObjectHeader)
        {
            final int readHeader = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader))
            {
                case 1:
                    stringList = ParcelReader.createStringList(parcel, readHeader);
                    break;
                case 2:
                    // The PendingIntent is rebuilt with the platform's own PendingIntent.CREATOR.
                    pendingIntent = ParcelReader.readParcelable(parcel, readHeader, PendingIntent.CREATOR);
                    break;
                case 3:
                    text = ParcelReader.readString(parcel, readHeader);
                    break;
                // Any other id is skipped, so unknown tags do not stop parsing.
                default:
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new IntentPayload(stringList, pendingIntent, text);
    }

    @Override
    public IntentPayload[] newArray(int n) {
        return new IntentPayload[n];
    }
}
