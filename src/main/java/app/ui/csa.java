package app.ui;

import android.util.Log;

/**
 * Error reporting of the SDK's classes: failures that are swallowed are written to the log.
 */
public final class csa {

    private csa() {
    }

    /** Logs a swallowed failure with its stack trace. */
    public static void read(Throwable t) {
        Log.e("csa", t == null ? "null" : String.valueOf(t.getMessage()), t);
    }
}
