/*
 * Back-button handler that closes the messages screen by finishing its activity.
 */
package app.ui;

import android.view.View;

final class FinishClickListener implements View.OnClickListener {

	private MessagesActivity activity;

	FinishClickListener(MessagesActivity a) {
		this.activity = a;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}

}
