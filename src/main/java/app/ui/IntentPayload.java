package app.ui;

import android.app.PendingIntent;

import java.util.List;

/**
 * A list of strings, a pending intent and a text, as IntentPayloadCreator rebuilds them from a
 * parcel.
 */
public class IntentPayload {
    public final List<String> stringList;
    public final PendingIntent pendingIntent;
    public final String text;

    public IntentPayload(List<String> stringList, PendingIntent pendingIntent, String text) {
        this.stringList = stringList;
        this.pendingIntent = pendingIntent;
        this.text = text;
    }
}
