/*
 * Handles a yes/no confirmation dialog. Yes dismisses it and then runs a SubmitTask on the
 * settings activity, and no only dismisses it.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ConfirmTaskListener implements DialogButtonCallback {
    private MailSettingsActivity settings;

    ConfirmTaskListener(MailSettingsActivity settings) {
        this.settings = settings;
    }

    @Override
    public void onButtonClick(int buttonId, Dialog dialog) {
        // Any other button id leaves the dialog showing.
        if (buttonId == R.id.confirm_yes_btn) {
            dialog.dismiss();
            this.settings.new SubmitTask((byte) 0).execute(new Void[0]);
        } else if (buttonId == R.id.confirm_no_btn) {
            dialog.dismiss();
        }
    }
}
