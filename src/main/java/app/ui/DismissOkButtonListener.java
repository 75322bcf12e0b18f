/*
 * Dialog button callback that dismisses the dialog only when the clicked id is okButton; every
 * other id is ignored.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class DismissOkButtonListener implements DialogButtonCallback {
    DismissOkButtonListener() {
    }

    @Override // app.ui.DialogButtonCallback
    public final void onButtonClick(int i, Dialog dialog) {
        if (i == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
