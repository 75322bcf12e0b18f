package app.ui;

import android.content.DialogInterface;

/** A listener to do nothing */
final class NoOpDialogListener implements DialogInterface.OnClickListener {
	/**
	 * Empty on purpose; the button still closes the dialog by default.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
