/*
 * Limits the tip field to at most three whole digits and two decimals by testing the text each
 * edit would produce.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

final class TipInputFilter implements InputFilter {

    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder newString = new StringBuilder(dest);
        newString.replace(dstart, dend, source.subSequence(start, end).toString());
        // Accepts "", ".", "5" and "125.50"; rejects "1000" and "1.234".
        if (!newString.toString().matches("(([0-9]{1})([0-9]{0,2})?)?(\\.[0-9]{0,2})?")) {
            if (source.length() == 0) {
                // A refused deletion returns the removed text, undoing it; a refused insertion
                // returns "", dropping it; null keeps the edit.
                return dest.subSequence(dstart, dend);
            } else {
                return "";
            }
        } else {
            return null;
        }
    }

}
