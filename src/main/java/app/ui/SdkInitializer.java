package app.ui;

import android.content.Context;

/**
 * Start-up steps of the curbside SDK.
 */
public final class SdkInitializer {
    /** The application context, set by ContextInitializer. */
    static Context context;

    private SdkInitializer() {
    }

    /** Keeps the application context for the SDK's other pieces. */
    public static final class ContextInitializer {
        public ContextInitializer(Context context) {
            SdkInitializer.context = context.getApplicationContext();
        }
    }
}
