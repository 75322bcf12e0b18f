/*
 * Shows the clear button as soon as the search field holds text. It never hides the button; the
 * clear and reset click listeners do that.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/** Text listener for the search view */
final class SearchTextWatcher implements TextWatcher {
	private LoginActivity activity;

	SearchTextWatcher(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before,
			int count) {
		// Checks the field itself, so text made only of spaces also shows the button.
		if (activity.searchEditText.length() > 0) {
			activity.clearButton.setVisibility(View.VISIBLE);
		}
	}
}
