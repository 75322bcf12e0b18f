/*
 * On click, resets the activity's field state first and then puts the activity's shared touch
 * listener back on the clear button.
 */
package app.ui;

import android.view.View;

final class ClearAndUnlockClickListener implements View.OnClickListener {
    private FormActivity2 formActivity;

    ClearAndUnlockClickListener(FormActivity2 formActivity) {
        this.formActivity = formActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.formActivity.resetFieldState();
        this.formActivity.clearButton.setOnTouchListener(this.formActivity.touchListener);
    }
}
