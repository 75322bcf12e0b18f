package app.ui;

import android.util.Log;

/**
 * Logs exceptions a screen caught and could not handle.
 */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable error) {
        Log.e("CrashReporter", "caught", error);
    }
}
