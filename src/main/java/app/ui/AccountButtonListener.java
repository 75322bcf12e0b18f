/*
 * Click handler for the account button that starts HomeActivity2 from the messages screen,
 * bringing an existing instance in the task to the front instead of stacking another.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class AccountButtonListener implements View.OnClickListener {

	private MessagesActivity activity;

	AccountButtonListener(MessagesActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		Intent newIntent = new Intent(activity, HomeActivity2.class)
				.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
		activity.startActivity(newIntent);
	}
}
