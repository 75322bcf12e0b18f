/*
 * Embedded-browser button handler that picks a destination from configuration and session state.
 * With the multi-SSO resource flag set it opens MsSsoActivity. Otherwise it opens
 * RequiredLoginActivity only for a logged-in session and does nothing when logged out.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class MultiSsoListener implements View.OnClickListener {

	private MessagesActivity activity;

	MultiSsoListener(MessagesActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		SessionChecker sc = new SessionChecker(activity);
		boolean isCombinedSsoEnabledAndCorrect = 
		activity.getResources().getBoolean(R.bool.is_multisso_configured);
		
		
		// The resource flag takes priority, so isLoggedIn is consulted only when the flag is
		// false.
		if (isCombinedSsoEnabledAndCorrect) {

			Intent newIntent = new Intent(activity, MsSsoActivity.class)
					.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			activity.startActivity(newIntent);
		} else if (sc.isLoggedIn()) {
			Intent newIntent = new Intent(activity, RequiredLoginActivity.class)
					.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
			activity.startActivity(newIntent);
		}
	}

}
