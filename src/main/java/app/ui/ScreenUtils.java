package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen measurements for laying out rows.
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /** Reads the screen's size in pixels from a context's display metrics when created. */
    public static final class ScreenFactory {
        final int widthPixels;
        final int heightPixels;

        public ScreenFactory(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            this.widthPixels = metrics.widthPixels;
            this.heightPixels = metrics.heightPixels;
        }
    }
}
