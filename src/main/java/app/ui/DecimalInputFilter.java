/*
 * Limits the tip field to at most three whole digits and two decimals by matching the text an edit
 * would produce. A rejected insertion is dropped and a rejected deletion is undone.
 */
package app.ui;

import android.text.InputFilter;
import android.text.Spanned;

final class DecimalInputFilter implements InputFilter {
	DecimalInputFilter() {
	}

	@Override
	public final CharSequence filter(final CharSequence source, final int start, final int end, final Spanned spanned, final int dstart, final int dend) {
		String inputStr = new StringBuilder(spanned).replace(dstart, dend, source.subSequence(start, end).toString()).toString();
		if (!inputStr.matches("(([0-9]{1})([0-9]{0,2})?)?(\\.[0-9]{0,2})?")) {
			if (source.length() == 0) {
				return spanned.subSequence(dstart, dend);
			}
			return "";
		}
		return null;
	}
}
