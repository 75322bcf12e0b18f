/*
 * Focus listener for a non-date field. On each focus change it dismisses a birth-date or
 * anniversary picker flagged as shown, and on focus gain it sets the window so the keyboard shows.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class FormActivity$9 implements View.OnFocusChangeListener {
    private FormActivity activity;
    FormActivity$9(FormActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Runs regardless of hasFocus, so leaving this field also closes an open date picker.
        if (this.activity.dateOfBirthDialogShown) {
            this.activity.dismissDialog(R.id.dateOfBirth);
        }
        if (FormActivity.isAnniversaryDialogShown(this.activity)) {
            this.activity.dismissDialog(R.id.anniversaryDate);
        }
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE raises the keyboard.
        if (hasFocus) {
            this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
