/*
 * Clears the search field when its clear button is clicked and hides that button. It then gives
 * focus back to the field and asks for the soft keyboard, so typing can start again at once.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class ClearSearchClickListener implements View.OnClickListener {
	private LoginActivity activity;

	ClearSearchClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		activity.searchEditText.setText("");
		activity.clearButton.setVisibility(View.GONE);
		activity.searchEditText.requestFocus();
		InputMethodManager imm = (InputMethodManager) activity
				.getSystemService(Context.INPUT_METHOD_SERVICE);

		imm.showSoftInput(activity.searchEditText,
				InputMethodManager.SHOW_IMPLICIT);
	}
}
