/*
 * Dismisses a dialog when its OK button is pressed; any other button id is ignored and leaves the
 * dialog open.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class PopdeemLoginActivity$9
        implements DialogButtonCallback {
    @Override
    public final void onButtonClick(final int n, final Dialog dialog) {
        if (n == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
