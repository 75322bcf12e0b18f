/*
 * Focus listener that closes any flagged date picker. On focus gain it lets both date fields take
 * touch focus again and raises the keyboard.
 */
package app.ui;

import android.view.View;
import android.view.WindowManager;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class FormActivity$14 implements View.OnFocusChangeListener {
    private FormActivity activity;
    FormActivity$14(FormActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        if (this.activity.dateOfBirthDialogShown) {
            this.activity.dismissDialog(R.id.dateOfBirth);
        }
        if (FormActivity.isAnniversaryDialogShown(this.activity)) {
            this.activity.dismissDialog(R.id.anniversaryDate);
        }
        if (hasFocus) {
            // The date-field touch listeners in FormActivity$27 and FormActivity$30 call
            // setFocusable(false) before opening a picker. Turning touch-mode focus back on here
            // lets those fields be focused again once another field is focused.
            this.activity.dateOfBirthField.setFocusableInTouchMode(true);
            this.activity.anniversaryDateField.setFocusableInTouchMode(true);
            this.activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }
}
