/*
 * Click handler that inverts emailOptInCheckBox's checked state. Because each setChecked call here
 * changes the state, any checked-change listener on the box fires every time.
 */
package app.ui;

import android.view.View;

final class EditAccountActivity$21 implements View.OnClickListener {
    private EditAccountActivity activity;

    EditAccountActivity$21(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (this.activity.emailOptInCheckBox.isChecked()) {
            this.activity.emailOptInCheckBox.setChecked(false);
        } else {
            this.activity.emailOptInCheckBox.setChecked(true);
        }
    }
}
