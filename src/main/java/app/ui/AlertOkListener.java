/*
 * Closes the dialog it is given when the pressed button is okButton, and ignores every other
 * button.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class AlertOkListener implements DialogActionListener {
	
	@Override
	public void onDialogAction(int buttonId, Dialog dialog) {
		if (buttonId == R.id.okButton) {
			dialog.dismiss();
		}
	}
}
