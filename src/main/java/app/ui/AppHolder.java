package app.ui;

import android.content.Context;

/**
 * The running application, for code that has no context of its own, and the app-wide choice
 * whether screens show the back button of their title bar.
 */
public final class AppHolder {

    /** Whether screens show their title bar's back button; no screen turns it on, so it stays off. */
    public static boolean backButtonEnabled;

    private AppHolder() {
    }

    /** The application context; null until the application has been created. */
    public static Context getContext() {
        return MainApplication.getAppContext();
    }

    /** The application context, as getContext gives it. */
    public static Context get() {
        return getContext();
    }
}
