package app.ui;

import android.content.Context;

/**
 * Adapter for numeric wheels showing the values from min to max, optionally formatted.
 */
public class RangeAdapter implements WheelViewAdapter {

	// Values
	private int min;
	private int max;
	private String format;

	/**
	 * Constructor
	 * @param context the current context
	 * @param min the wheel min value
	 * @param max the wheel max value
	 */
	public RangeAdapter(Context context, int min, int max) {
		this(context, min, max, null);
	}

	/**
	 * Constructor
	 * @param context the current context
	 * @param min the wheel min value
	 * @param max the wheel max value
	 * @param format the format string
	 */
	private RangeAdapter(Context context, int min, int max, String format) {
		this.min = min;
		this.max = max;
		this.format = format;
	}

	@Override
	public CharSequence getItem(int index) {
		// An index outside the range returns null rather than throwing.
		if (index >= 0 && index < getItemsCount()) {
			// Index 0 maps to min. For example, min 5 and max 9 give 5 items, and index 2 shows
			// "7".
			int value = min + index;
			return format != null ? String.format(format, value) : Integer.toString(value);
		}
		return null;
	}

	@Override
	public final int getItemsCount() {
		// The count is inclusive. If max is below min, the count is zero or negative.
		return max - min + 1;
	}
}
