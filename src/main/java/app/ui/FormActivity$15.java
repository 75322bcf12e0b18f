/*
 * Focus listener for the anniversary field. It flags the anniversary picker as shown, closes and
 * unflags the birth-date picker, and opens the anniversary dialog.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class FormActivity$15 implements View.OnFocusChangeListener {
    private FormActivity activity;
    FormActivity$15(FormActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        this.activity.anniversaryDialogShown = true;
        if (this.activity.dateOfBirthDialogShown) {
            this.activity.dismissDialog(R.id.dateOfBirth);
        }
        this.activity.dateOfBirthDialogShown = false;
        // The dialog opens on focus loss as well as gain; only the keyboard hiding below waits for
        // hasFocus.
        this.activity.showDialog(R.id.anniversaryDate);
        if (hasFocus) {
            this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }
}
