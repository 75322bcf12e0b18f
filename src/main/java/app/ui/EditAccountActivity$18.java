/*
 * Click handler that hides the date picker container and then calls onPickerHidden, leaving the
 * date field unchanged. Unlike the birthday dismissal, it does not change the form's accessibility
 * setting.
 */
package app.ui;

import android.view.View;

final class EditAccountActivity$18 implements View.OnClickListener {
    private EditAccountActivity activity;

    EditAccountActivity$18(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditAccountActivity.getDatePickerContainer(this.activity).setVisibility(View.GONE);
        EditAccountActivity.onPickerHidden(this.activity);
    }
}
