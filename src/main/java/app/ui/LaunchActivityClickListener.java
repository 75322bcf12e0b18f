/*
 * Opens HomeActivity2 from the login screen on click. REORDER_TO_FRONT brings an already running
 * HomeActivity2 forward rather than starting a second one.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class LaunchActivityClickListener implements View.OnClickListener {
	private LoginActivity activity;

	LaunchActivityClickListener(LoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Intent homeIntent = new Intent(activity, HomeActivity2.class);
		homeIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		activity.startActivity(homeIntent);
	}
}
