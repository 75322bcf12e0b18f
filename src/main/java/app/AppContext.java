package app;

import android.content.Context;

/**
 * Gives the running application's context to code that has none at hand.
 */
final class AppContext {
    private AppContext() {
    }

    static Context get() {
        Context context = android.app.ActivityThread.currentApplication();
        if (context == null) {
            throw new IllegalStateException("no application is running");
        }
        return context;
    }
}
