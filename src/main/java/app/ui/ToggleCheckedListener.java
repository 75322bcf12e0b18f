/*
 * Applies opt-in switch changes to the mail settings form, but only after ToggleTouchListener has
 * flagged a user touch. The flag is cleared at once, so one touch handles one change. Checking the
 * switch enables both fields and sets opt-in. Unchecking asks for confirmation when the saved
 * settings are enabled. Otherwise it turns opt-in off, clears and disables the fields, blocks
 * touches on the form and disables the save button.
 */
package app.ui;

import android.widget.CompoundButton;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ToggleCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private MailSettingsActivity settings;

    ToggleCheckedListener(MailSettingsActivity activity) {
        this.settings = activity;
    }

    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Only react to changes that follow a user touch on the toggle
        if (MailSettingsActivity.toggleTouched) {
            // Programmatic setChecked calls that come with no new touch, such as
            // ConfirmResetListener's re-check, find the flag false and are ignored.
            MailSettingsActivity.toggleTouched = Boolean.valueOf(false);
            if (isChecked) {
                // Removes the touch blocker that the opt-out branch installs.
                this.settings.formContainer.setOnTouchListener(null);
                this.settings.firstField.setEnabled(true);
                this.settings.secondField.setEnabled(true);
                MailSettingsActivity.setOptIn(this.settings, true);
            } else if (this.settings.savedSettings.enabled) {
                // When the saved settings are enabled, opting out goes through the confirmation
                // dialog instead of changing anything here.
                MailSettingsActivity.confirmOptOut(this.settings);
            } else {
                MailSettingsActivity.setOptIn(this.settings, false);
                this.settings.firstField.setEnabled(false);
                this.settings.secondField.setEnabled(false);
                this.settings.firstField.setText("");
                this.settings.secondField.setText("");
                this.settings.formContainer.setOnTouchListener(new BlockTouchListener());
                MailSettingsActivity.setFirstValue(this.settings, "");
                MailSettingsActivity.setSecondValue(this.settings, "");
                this.settings.saveButton.setBackgroundResource(R.color.low_contrast_color);
                this.settings.saveButton.setClickable(false);
                this.settings.saveButton.setEnabled(false);
            }
        }
    }
}
