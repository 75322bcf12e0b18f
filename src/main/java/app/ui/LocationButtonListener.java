/*
 * Location-button handler that opens LoginActivity from the messages screen, bringing an existing
 * instance in the task to the front rather than creating another.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class LocationButtonListener implements View.OnClickListener {

	private MessagesActivity activity;

	LocationButtonListener(MessagesActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		Intent newIntent = new Intent(activity, LoginActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		activity.startActivity(newIntent);
	}

}
