/*
 * Home-button handler that opens MenuActivity from the messages screen, bringing an existing
 * instance in the task to the front rather than creating another.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class HomeButtonListener implements View.OnClickListener {

	private MessagesActivity activity;

	HomeButtonListener(MessagesActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent newIntent = new Intent(activity, MenuActivity.class)
				.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		activity.startActivity(newIntent);
	}

}
