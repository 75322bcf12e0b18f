/*
 * Click handler that opens the activity's date picker through the static showDatePicker helper,
 * passing only the activity.
 */
package app.ui;

import android.view.View;

final class EditAccountActivity$13 implements View.OnClickListener {
    private EditAccountActivity activity;

    EditAccountActivity$13(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditAccountActivity.showDatePicker(this.activity);
    }
}
