package app.ui;

import android.util.Log;

/** The app's debug log, handing on to android.util.Log under one tag. */
public final class DebugLog {

    private static final DebugLog INSTANCE = new DebugLog("DebugLog");

    private final String tag;

    private DebugLog(String tag) {
        this.tag = tag;
    }

    /** The shared log. */
    public static DebugLog get() {
        return INSTANCE;
    }

    /** android.util.Log writes each line at once, so nothing is held back; this only marks the point in the log. */
    public static void flush() {
        Log.d(get().tag, "flush");
    }
}
