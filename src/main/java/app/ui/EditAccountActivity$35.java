/*
 * Touch listener for one form field that clears its error state on touch. It restores the default
 * input background and hides the error label, then returns false so the touch still reaches the
 * field.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class EditAccountActivity$35 implements View.OnTouchListener {
    private CheckInFormFields formField;

    EditAccountActivity$35(CheckInFormFields checkInFormFields) {
        this.formField = checkInFormFields;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        this.formField.inputField.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        this.formField.errorLabel.setVisibility(View.GONE);
        return false;
    }
}
