/*
 * Click handler for the birthday field that opens one of two pickers, depending on the activity's
 * birthMonthOnly flag.
 */
package app.ui;

import android.view.View;

import java.util.List;

final class EditAccountActivity$12 implements View.OnClickListener {
    private EditAccountActivity activity;
    private List values;

    EditAccountActivity$12(EditAccountActivity editAccountActivity, List list) {
        this.activity = editAccountActivity;
        this.values = list;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // With the flag set, the month list opens keyed "isBirthMonth"; that is the key the
        // item-click listener matches to record selectedBirthMonthIndex. Otherwise the full
        // birthday picker opens.
        if (this.activity.birthMonthOnly) {
            EditAccountActivity.showDropdown(this.activity, this.activity.birthdayField, this.activity.birthdayField, "isBirthMonth", this.values);
            return;
        }
        EditAccountActivity.showBirthdayPicker(this.activity);
    }
}
