// Stands in for Firebase Cloud Messaging's RemoteMessage: the message's bundle, whose string
// entries other than "from" and the "google."/"gcm." keys make up the data payload.
package app.ui;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class PushMessage {
    public final Bundle extras;
    private Map<String, String> data;

    public PushMessage(Bundle extras) {
        this.extras = extras;
    }

    public final Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String && !key.equals("from") && !key.startsWith("google.")
                        && !key.startsWith("gcm.")) {
                    map.put(key, (String) value);
                }
            }
            data = map;
        }
        return data;
    }
}
