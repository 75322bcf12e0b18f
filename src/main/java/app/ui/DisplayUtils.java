package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen measures.
 */
final class DisplayUtils {
    private DisplayUtils() {
    }

    /** The screen's size in pixels. */
    static final class ScreenSize {
        final int width;
        final int height;

        ScreenSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        static ScreenSize from(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            return new ScreenSize(metrics.widthPixels, metrics.heightPixels);
        }
    }
}
