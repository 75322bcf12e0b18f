package app.ui;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts a scanner screen for a result and reads the scanned text back from that result.
 */
public final class ScanIntentBuilder {
    /** Request code the scanner screen is started with. */
    public static final int REQUEST_CODE = 0x0000c0de;
    /** Extra of the result intent that holds the scanned text. */
    public static final String RESULT_EXTRA = "SCAN_RESULT";

    private final Activity activity;
    /** Extras handed to the scanner screen (for example "SCAN_ORIENTATION_LOCKED"). */
    public final Map<String, Object> extras = new HashMap<String, Object>();
    /** The scanner screen to start. */
    public Class<?> targetActivity;

    public ScanIntentBuilder(Activity activity) {
        this.activity = activity;
    }

    /** Starts targetActivity with the extras, for a result under REQUEST_CODE. */
    public void start() {
        Intent intent = new Intent(activity, targetActivity);
        for (Map.Entry<String, Object> entry : extras.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) {
                intent.putExtra(entry.getKey(), (Boolean) value);
            } else if (value instanceof Integer) {
                intent.putExtra(entry.getKey(), (Integer) value);
            } else if (value instanceof Long) {
                intent.putExtra(entry.getKey(), (Long) value);
            } else if (value instanceof Double) {
                intent.putExtra(entry.getKey(), (Double) value);
            } else if (value != null) {
                intent.putExtra(entry.getKey(), value.toString());
            }
        }
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    /**
     * The scan's result when requestCode is REQUEST_CODE, else null. A result that is not
     * RESULT_OK, or has no data, gives a ScanResult with null contents.
     */
    public static ScanResult parseResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return null;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            return new ScanResult(data.getStringExtra(RESULT_EXTRA));
        }
        return new ScanResult(null);
    }
}
