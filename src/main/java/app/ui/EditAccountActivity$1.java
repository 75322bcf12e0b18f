/*
 * Click handler whose only action is calling hideKeyboard on the EditAccountActivity it was built
 * with; the clicked view is ignored.
 */
package app.ui;

import android.view.View;

final class EditAccountActivity$1 implements View.OnClickListener {
    private EditAccountActivity activity;

    EditAccountActivity$1(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.hideKeyboard();
    }
}
