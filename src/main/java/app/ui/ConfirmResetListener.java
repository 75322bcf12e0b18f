/*
 * Handles the opt-out confirmation dialog. Yes starts an UpdateOptInTask with false on the
 * settings activity, no turns the opt-in switch back on, and either button then dismisses the
 * dialog.
 */
package app.ui;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ConfirmResetListener implements DialogButtonCallback {
    private MailSettingsActivity settings;

    ConfirmResetListener(MailSettingsActivity settings) {
        this.settings = settings;
    }

    @Override
    public void onButtonClick(int buttonId, Dialog dialog) {
        if (buttonId == R.id.confirm_yes_btn) {
            this.settings.new UpdateOptInTask(false, (byte) 0).execute(new Void[0]);
        } else if (buttonId == R.id.confirm_no_btn) {
            // Re-checks the switch the user just turned off, which undoes the toggle.
            this.settings.optInSwitch.setChecked(true);
        }
        dialog.dismiss();
    }
}
