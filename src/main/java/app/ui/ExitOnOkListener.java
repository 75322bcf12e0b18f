/*
 * When OK is clicked, dismisses the dialog and sends the gift card activity back; other buttons do
 * nothing.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ExitOnOkListener implements DialogButtonCallback {
    private GiftCardActivity activity;

    ExitOnOkListener(GiftCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            dialog.dismiss();
            // Set before onBackPressed, so the back handling already sees the flag as true.
            GiftCardActivity.skipConfirmation = true;
            activity.onBackPressed();
        }
    }
}
