package app.ui;

import android.content.Context;
import android.os.Build;

/**
 * Entry to the application context and the tracking state for the location classes.
 */
final class AppState {

    private AppState() {
    }

    /** The application context, installed by MainApplication as the process starts. */
    static Context getContext() {
        return MainApplication.getAppContext();
    }

    /** Throws IllegalStateException when the application has not installed its context yet. */
    static void ensureInit() {
        if (getContext() == null) {
            throw new IllegalStateException("The application context is not installed yet");
        }
    }

    /** The context is read from the application on every call, so a refresh only re-checks it. */
    static void refresh() {
        ensureInit();
    }

    static TrackingState getLocationState() {
        return TrackingState.getInstance();
    }

    static SourceInfo.Source getDevice() {
        return new SourceInfo.Source(Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE,
                TrackingState.getInstance().status);
    }
}
