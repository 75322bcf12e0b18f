/*
 * Checked-change listener for the email opt-in box that moves focus to emailOptInView and updates
 * its content description on every change. Accessibility services can then report the new state as
 * selected or unselected.
 */
package app.ui;

import android.widget.CompoundButton;

final class EditAccountActivity$32 implements CompoundButton.OnCheckedChangeListener {
    private EditAccountActivity activity;

    EditAccountActivity$32(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // Both branches request focus before setting the text, so the description changes on the
        // view that now has focus.
        if (!isChecked) {
            this.activity.emailOptInView.requestFocus();
            this.activity.emailOptInView.setContentDescription("Email Opt In unselected");
            return;
        }
        this.activity.emailOptInView.requestFocus();
        this.activity.emailOptInView.setContentDescription("Email Opt In selected");
    }
}
