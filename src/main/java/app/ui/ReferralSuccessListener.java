package app.ui;

import android.app.Dialog;

/**
 * OK handler of the referral success alert: closes the alert.
 */
final class ReferralSuccessListener implements DialogActionListener {

    @Override
    public final void onDialogAction(int dialogId, Dialog dialog) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
