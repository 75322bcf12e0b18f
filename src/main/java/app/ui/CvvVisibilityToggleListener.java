package app.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Toggles the CVV between plain and masked text, keeping the icon, its tag and cvvVisibilityTag in
 * step.
 */
final class CvvVisibilityToggleListener implements View.OnClickListener {
    private PaymentActivity owner;

    CvvVisibilityToggleListener(PaymentActivity activity) {
        this.owner = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any value other than "eyeclosed" takes the masking path below.
        if (this.owner.cvvVisibilityTag.equals("eyeclosed")) {
            this.owner.cvvToggleIcon.setImageResource(R.drawable.eye_open);
            this.owner.cvvToggleIcon.setTag("eyeopened");
            PaymentActivity.cvvInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            PaymentActivity activity = this.owner;
            // The tag is read back from the icon, so both hold the same string.
            activity.cvvVisibilityTag = String.valueOf(activity.cvvToggleIcon.getTag());
            EditText editText = PaymentActivity.cvvInput;
            // Puts the cursor back at the end after the transformation change.
            editText.setSelection(editText.length());
            this.owner.cvvToggleIcon.setContentDescription("Show CVV");
            return;
        }
        this.owner.cvvToggleIcon.setImageResource(R.drawable.eye_close);
        this.owner.cvvToggleIcon.setTag("eyeclosed");
        PaymentActivity activity2 = this.owner;
        activity2.cvvVisibilityTag = String.valueOf(activity2.cvvToggleIcon.getTag());
        PaymentActivity.cvvInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        EditText editText2 = PaymentActivity.cvvInput;
        editText2.setSelection(editText2.length());
        this.owner.cvvToggleIcon.setContentDescription("Hide CVV");
    }
}
