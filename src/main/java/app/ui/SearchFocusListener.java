package app.ui;

import android.view.Gravity;
import android.view.View;

/**
 * Listener for the focus events in the search view
 */
final class SearchFocusListener implements View.OnFocusChangeListener {
	private LoginActivity activity;

	SearchFocusListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onFocusChange(View view, boolean hasFocus) {
		// Only gaining focus is handled. ResetSearchClickListener, not focus loss, hides the
		// cancel button.
		if (hasFocus) {
			activity.cancelButton.setVisibility(View.VISIBLE);
			activity.searchEditText.setGravity(Gravity.LEFT);
		}
	}
}
