/*
 * Asks the user to confirm deleting a message card and, on YES, starts the activity's
 * DeleteMessagesTask. The same object is both the delete button's click listener and the dialog's
 * button callback, so onClick must run first to show the dialog whose YES and NO ids onButtonClick
 * then receives.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class DeleteClickListener implements View.OnClickListener, DialogButtonCallback {
	private PopdeemRewardsActivity activity;
	DeleteClickListener(PopdeemRewardsActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View param) {
		AlertDialogFragment.showWithActions(activity, "", activity.getResources().getString(R.string.delete_card_txt), "YES", "NO", AlertDialogFragment.ModelType.ALERTDELETE, this);
	}

	@Override
	public final void onButtonClick(int clickid, Dialog layout) {
		// YES runs the delete only when Extensions.MediaBrowserCompat$ItemReceiver returns true,
		// and otherwise shows the not_connected text. The dialog is dismissed either way. Button
		// ids other than YES and NO leave it open.
		if (clickid == R.id.confirm_yes_btn) {
			boolean isConnected = Extensions.MediaBrowserCompat$ItemReceiver(activity);
			if (isConnected) {
				activity.new DeleteMessagesTask().execute();
				String actionLabel = activity.getResources().getString(R.string.message_list_item_delete_action);
				String buttonLabel = PopdeemRewardsActivity.deleteButton.getText().toString();
				// Null labels fall back to "clicked" and "label", so this call is never handed a
				// null string.
				Extensions.IconCompatParcelizer(activity, 4, actionLabel == null ? "clicked" : actionLabel, buttonLabel == null ? "label" : buttonLabel);
			} else {
				String message = activity.getResources().getString(R.string.not_connected);
				Extensions.read(activity, message, true);
			}
			layout.dismiss();
			return;
		}
		if (clickid == R.id.confirm_no_btn) {
			layout.dismiss();
		}
	}
}
