/*
 * Focus listener for the birth-date field. It marks the birth-date picker as shown, closes the
 * anniversary picker if it is flagged open and clears that flag, and on focus gain hides the
 * keyboard and opens the birth-date dialog.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class FormActivity$13 implements View.OnFocusChangeListener {
    private FormActivity activity;
    FormActivity$13(FormActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // The flag is set on any focus change, including focus loss, before the dialog is actually
        // shown.
        this.activity.dateOfBirthDialogShown = true;
        if (FormActivity.isAnniversaryDialogShown(this.activity)) {
            this.activity.dismissDialog(R.id.anniversaryDate);
        }
        this.activity.anniversaryDialogShown = false;
        // SOFT_INPUT_STATE_ALWAYS_HIDDEN keeps the keyboard away while the picker is up.
        if (hasFocus) {
            this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            this.activity.showDialog(R.id.dateOfBirth);
        }
    }
}
