/*
 * Handles the two buttons of a fingerprint confirm dialog: yes unchecks the static toggle and
 * gives the row its disabled background, and no opens the system security settings screen.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class AccountSecurityActivity$3 implements DialogButtonCallback {

    private AccountSecurityActivity activity;

    AccountSecurityActivity$3(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(int resourceId, Dialog dialog) {
        // Any other button id leaves the dialog open and isShowing unchanged.
        if (resourceId == R.id.confirm_yes_btn) {
            dialog.dismiss();
            AlertDialogFragment.isShowing = false;
            AccountSecurityActivity.fingerprintToggle.setChecked(false);
            activity.fingerprintRow.setBackgroundResource(R.drawable.disable_background_finger_print);
        } else if (resourceId == R.id.confirm_no_btn) {
            // The settings screen is launched before the dialog is dismissed and the shared flag
            // cleared.
            activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
            dialog.dismiss();
            AlertDialogFragment.isShowing = false;
        }
    }

}
