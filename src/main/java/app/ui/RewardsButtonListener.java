/*
 * Rewards-button handler that opens RewardsActivity from the messages screen, bringing an existing
 * instance in the task to the front rather than creating another.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class RewardsButtonListener implements View.OnClickListener {

	private MessagesActivity activity;

	RewardsButtonListener(MessagesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent newIntent = new Intent(activity, RewardsActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		activity.startActivity(newIntent);
	}

}
