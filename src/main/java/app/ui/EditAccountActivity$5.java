/*
 * Click handler that ignores its view argument and only invokes hideKeyboard on the
 * EditAccountActivity it was given.
 */
package app.ui;

import android.view.View;

final class EditAccountActivity$5 implements View.OnClickListener {
    private EditAccountActivity activity;

    EditAccountActivity$5(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.hideKeyboard();
    }
}
