/*
 * Click listener that only calls hideKeyboard on the owning activity; no view data is read.
 */
package app.ui;

import android.view.View;

final class EditAccountActivity$9 implements View.OnClickListener {
    private EditAccountActivity activity;

    EditAccountActivity$9(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.hideKeyboard();
    }
}
