package app.ui;

import android.content.Context;
import android.util.DisplayMetrics;

/** Reads the size of the screen a context shows on, in pixels. */
public final class ScreenHelper {
    public static final ScreenHelper instance = new ScreenHelper();

    private ScreenHelper() {
    }

    public Metrics getMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Metrics(metrics.widthPixels, metrics.heightPixels);
    }

    public static final class Metrics {
        public final int widthPx;
        public final int heightPx;

        Metrics(int widthPx, int heightPx) {
            this.widthPx = widthPx;
            this.heightPx = heightPx;
        }
    }
}
