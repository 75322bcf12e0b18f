/*
 * Click handler that closes the birthday picker without reading it. It calls onPickerHidden, hides
 * birthdayPickerContainer, and marks the form container important for accessibility again.
 */
package app.ui;

import android.view.View;

final class EditAccountActivity$17 implements View.OnClickListener {
    private EditAccountActivity activity;

    EditAccountActivity$17(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditAccountActivity.onPickerHidden(this.activity);
        this.activity.birthdayPickerContainer.setVisibility(View.GONE);
        EditAccountActivity.getFormContainer(this.activity).setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }
}
