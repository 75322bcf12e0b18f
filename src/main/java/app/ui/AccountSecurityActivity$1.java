/*
 * Keeps the fingerprint row's spoken description in step with the toggle, announcing it as
 * selected or unselected on each change of the checked state.
 */
package app.ui;

import android.widget.CompoundButton;

final class AccountSecurityActivity$1 implements CompoundButton.OnCheckedChangeListener {

    private AccountSecurityActivity activity;

    AccountSecurityActivity$1(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both branches give the toggle the same non-breaking space description, so only the row's
        // text depends on isChecked.
        if (!isChecked) {
            AccountSecurityActivity.fingerprintToggle.setContentDescription("\u00A0");
            activity.fingerprintRow.setContentDescription("Enable Fingerprint  unselected");
        } else {
            AccountSecurityActivity.fingerprintToggle.setContentDescription("\u00A0");
            activity.fingerprintRow.setContentDescription("Enable Fingerprint  selected");
        }
    }

}
