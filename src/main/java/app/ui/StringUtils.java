package app.ui;

import android.text.TextUtils;

/**
 * String checks in the commons-lang form, handing on to Android's TextUtils.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /** True for null or a zero-length text. */
    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
