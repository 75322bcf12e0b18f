/*
 * Input filter for decimal text that acts only once the current text holds a '.' or ','. After
 * that, a second separator is rejected, and other input is accepted only if it lands at or before
 * the separator or at most one character follows it.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 十进制数字过滤器
 */
public final class DecimalDigitsFilter implements InputFilter {

    @Override
    public CharSequence filter(
            CharSequence cs, 
            int start,
            int end,
            Spanned spanned,
            int dStart,
            int dEnd) {
        // Returning null keeps the typed text unchanged, while returning an empty string drops it.
        int count = spanned.length();
        int index = -1;
        for (int i = 0; i < count; i++) {
            char c = spanned.charAt(i);
            if (c == '.' || c == ',') {
                index = i;
                break;
            }
        }
        if (0 <= index) {
            do {
                if (cs.equals(".")) break;
                if (cs.equals(",")) break;
                if (dEnd <= index) return null;
                // Uses the current length, not the insert position. For "3.5", 3 - 1 = 2, so a
                // digit is accepted; for "3.57", 4 - 1 = 3, so it is rejected.
                if (count - index <= 2) return null;
            } while (false);
            return "";
        }
        return null;
    }
}
