/*
 * Click listener that flips the static fingerprint toggle, so a tap on the view it is attached to
 * acts like a tap on the switch.
 */
package app.ui;

import android.view.View;

final class AccountSecurityActivity$4 implements View.OnClickListener {

    AccountSecurityActivity$4() {
    }

    @Override
    public final void onClick(View view) {
        if (AccountSecurityActivity.fingerprintToggle.isChecked()) {
            AccountSecurityActivity.fingerprintToggle.setChecked(false);
            // Both branches reset the toggle's description to a non-breaking space.
            AccountSecurityActivity.fingerprintToggle.setContentDescription("\u00A0");
        } else {
            AccountSecurityActivity.fingerprintToggle.setChecked(true);
            AccountSecurityActivity.fingerprintToggle.setContentDescription("\u00A0");
        }
    }

}
