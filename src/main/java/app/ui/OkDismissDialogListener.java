/*
 * Dismisses the dialog it is handed only when the clicked id equals R.id.okButton, and ignores any
 * other id.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class OkDismissDialogListener implements DialogButtonCallback {

    @Override
    public final void onButtonClick(int okButton, Dialog dialog) {
        if (okButton == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
