package app.ui;

import android.content.Context;

/**
 * Keeps the application context for the parts of the app that start before any screen.
 */
public final class ContextInitializer {

    private static Context appContext;

    private ContextInitializer() {
    }

    public static synchronized void initialize(Context context) {
        if (appContext == null) {
            appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getContext() {
        return appContext;
    }
}
