package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/** Listener for dismissing the postal code error dialog. */
final class PostalCodeOkDismissListener implements DialogActionListener {
	@Override
	public final void onDialogAction(int resourceId, Dialog dialog) {
		if (resourceId == R.id.okButton) {
			dialog.dismiss();
		}
	}
}
