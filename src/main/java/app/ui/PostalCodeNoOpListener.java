package app.ui;

import android.content.DialogInterface;

/**
 * No-op listener for the positive button of the postal code dialog.
 */
final class PostalCodeNoOpListener implements DialogInterface.OnClickListener {
	/**
	 * Empty on purpose; an AlertDialog button still closes its dialog by itself.
	 */
	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
