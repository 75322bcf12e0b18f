/*
 * Closes the dialog on any button press, whichever button index is passed.
 */
package app.ui;

import android.content.DialogInterface;

final class PopdeemLoginActivity$10 implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        dialogInterface.dismiss();
    }
}
