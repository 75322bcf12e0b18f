package app.ui;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

/**
 * Finds the messaging sender id of an app: its configured sender id, else the project number
 * held in an application id of the form "1:NUMBER:android:HASH".
 */
public final class SenderIdResolver {

    private SenderIdResolver() {
    }

    public static String resolve(FirebaseApp app) {
        FirebaseOptions options = app.getOptions();
        if (options.gcmSenderId != null) {
            return options.gcmSenderId;
        }
        String appId = options.applicationId;
        if (appId == null || !appId.startsWith("1:")) {
            return null;
        }
        String[] parts = appId.split(":");
        if (parts.length < 4) {
            return null;
        }
        String number = parts[1];
        return number.isEmpty() ? null : number;
    }
}
