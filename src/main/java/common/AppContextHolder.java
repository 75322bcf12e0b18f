package common;

import android.content.Context;

import app.ui.MainApplication;

/**
 * The application context, for code that has no context of its own at hand.
 */
public final class AppContextHolder {

    private AppContextHolder() {
    }

    public static Context get() {
        return MainApplication.getAppContext();
    }
}
