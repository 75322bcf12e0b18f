/*
 * Click listener that forwards every click to the activity's hideKeyboard and keeps no state
 * besides that activity.
 */
package app.ui;

import android.view.View;

final class EditAccountActivity$3 implements View.OnClickListener {
    private EditAccountActivity activity;

    EditAccountActivity$3(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.hideKeyboard();
    }
}
