/*
 * Reformats the tip field when the keyboard's done action fires. The trimmed text is parsed,
 * passed to a resolved formatting method, and written back, and then the cursor is moved to its
 * end.
 */
package app.ui;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

final class TipEditorActionListener implements TextView.OnEditorActionListener {
	/**
	 * Reads and writes the activity's package-private amount field directly.
	 */
	private TipActivity2 tipActivity;

	TipEditorActionListener(TipActivity2 tipActivity2) {
		this.tipActivity = tipActivity2;
	}

	@Override
	public final boolean onEditorAction(final TextView textView, final int actionId, final KeyEvent keyEvent) {
		try {
			if (actionId == EditorInfo.IME_ACTION_DONE) {
				String text = tipActivity.tipValueEditText.getText().toString().trim();
				// Empty text and a lone dot are skipped because parseDouble would throw on them.
				if (!text.equals("") && !text.equals(".")) {
					TextView tipValueView = tipActivity.tipValueEditText;
					double tipAmount = Double.parseDouble(text);
					CharSequence formattedTip;
					try {
						formattedTip = (CharSequence) ((Class) ClassResolver.resolve(5, 42, (char) 38684))
								.getMethod("MediaBrowserCompat$CustomActionResultReceiver", double.class)
								.invoke(null, tipAmount);
					} catch (Throwable e) {
						throw e.getCause() != null ? e.getCause() : e;
					}
					tipValueView.setText(formattedTip);
					// Re-read after setText, because the formatted text, once through the decimal
					// filter, can differ in length from what was typed.
					text = tipActivity.tipValueEditText.getText().toString().trim();
					tipActivity.tipValueEditText.setSelection(text.length());
				}
			}
			// Returning false leaves the action unconsumed, so TextView's default handling of it
			// still runs.
			return false;
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	// Rethrows any throwable without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Same unchecked rethrow as in TipActivity2.
		throw (T) thrown;
	}
}
