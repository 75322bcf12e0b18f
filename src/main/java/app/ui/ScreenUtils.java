package app.ui;

import android.content.Context;

/**
 * Screen measurements for laying out rows.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Made by the menu item rows, which take their sizes from the screen size they are given. */
    public static final class ScreenFactory {
        public ScreenFactory(Context context) {
        }
    }
}
