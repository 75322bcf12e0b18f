package app.ui;

import android.content.Context;

/**
 * Resolves a colour resource in the context's theme.
 */
public final class ColorResolver {

    private ColorResolver() {
    }

    public static int resolveColor(Context context, int colorRes) {
        return ColorHelper.getColor(context, colorRes);
    }
}
