/*
 * Toggles whether the activity's static cvvInput shows its digits, using the owner's
 * cvvVisibilityTag string as the current state and the toggle icon's tag as its mirror.
 */
package app.ui;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class CvvVisibilityToggleListener implements View.OnClickListener {
    private PaymentActivity owner;

    CvvVisibilityToggleListener(PaymentActivity activity) {
        this.owner = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any tag other than eyeclosed counts as open, so the fall-through path hides the CVV and
        // sets the tag back to eyeclosed.
        if (this.owner.cvvVisibilityTag.equals("eyeclosed")) {
            this.owner.cvvToggleIcon.setImageResource(R.drawable.eye_open);
            this.owner.cvvToggleIcon.setTag("eyeopened");
            PaymentActivity.cvvInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            // The owner's tag is read back from the icon, so the two stay equal for the next
            // click.
            this.owner.cvvVisibilityTag = String.valueOf(this.owner.cvvToggleIcon.getTag());
            // Puts the cursor back at the end of the text after the transformation method changes.
            PaymentActivity.cvvInput.setSelection(PaymentActivity.cvvInput.length());
            this.owner.cvvToggleIcon.setContentDescription("Show CVV");
            return;
        }
        this.owner.cvvToggleIcon.setImageResource(R.drawable.eye_close);
        this.owner.cvvToggleIcon.setTag("eyeclosed");
        this.owner.cvvVisibilityTag = String.valueOf(this.owner.cvvToggleIcon.getTag());
        PaymentActivity.cvvInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
        PaymentActivity.cvvInput.setSelection(PaymentActivity.cvvInput.length());
        this.owner.cvvToggleIcon.setContentDescription("Hide CVV");
    }
}
