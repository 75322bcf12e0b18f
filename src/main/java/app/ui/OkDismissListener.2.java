package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/** Listener to dismiss a dialog when a button is clicked. */
final class OkDismissListener implements DialogActionListener {
	@Override
	public final void onDialogAction(int resourceId, Dialog dialog) {
		// Actions other than the OK button leave the dialog showing.
		if (resourceId == R.id.okButton) {
			dialog.dismiss();
		}
	}
}
