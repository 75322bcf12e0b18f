/*
 * Click listener with the single job of calling hideKeyboard on its activity; the clicked view
 * plays no part.
 */
package app.ui;

import android.view.View;

final class EditAccountActivity$37 implements View.OnClickListener {
    private EditAccountActivity activity;

    EditAccountActivity$37(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.hideKeyboard();
    }
}
