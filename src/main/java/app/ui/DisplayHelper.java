package app.ui;

import android.content.Context;

/**
 * Reads facts of the device's display for the screens that lay themselves out by them.
 */
public final class DisplayHelper {

    public static final DisplayHelper INSTANCE = new DisplayHelper();

    private DisplayHelper() {
    }

    /** The current orientation of the screen: 1 portrait, 2 landscape (Configuration.ORIENTATION_*). */
    public int getOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }
}
