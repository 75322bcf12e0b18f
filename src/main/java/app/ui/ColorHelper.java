package app.ui;

import android.content.Context;

/**
 * Colour lookups: a colour resource in the current theme, and a colour with an opacity as the
 * "#AARRGGBB" text that Color.parseColor reads.
 */
public final class ColorHelper {

    private ColorHelper() {
    }

    public static int getColor(Context context, int colorRes) {
        return context.getResources().getColor(colorRes, context.getTheme());
    }

    /** The colour with its alpha set from an opacity in percent (0..100). */
    public static String withOpacity(int color, int opacityPercent) {
        int percent = Math.max(0, Math.min(100, opacityPercent));
        int alpha = Math.round(percent * 255 / 100f);
        return String.format("#%02X%06X", alpha, color & 0xFFFFFF);
    }
}
