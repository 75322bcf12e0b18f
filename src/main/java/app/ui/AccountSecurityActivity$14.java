/*
 * Dialog callback that, on the OK button only, dismisses the dialog and clears the shared
 * AlertDialogFragment.isShowing flag; other ids are ignored.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class AccountSecurityActivity$14 implements DialogButtonCallback {

    AccountSecurityActivity$14() {
    }

    @Override
    public final void onButtonClick(int resourceId, Dialog dialog) {
        if (resourceId == R.id.okButton) {
            dialog.dismiss();
            AlertDialogFragment.isShowing = false;
        }
    }

}
