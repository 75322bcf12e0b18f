/*
 * Result listener that shows a chosen value in a field, or restores the field's default text when
 * nothing was chosen.
 */
package app.ui;

import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class TextValidationCallback implements ResultDialog.ResultListener {
    private String defaultText;
    private TextView fieldView;
    private FormActivity2 formActivity;

    TextValidationCallback(FormActivity2 formActivity, TextView fieldView, String defaultText) {
        this.formActivity = formActivity;
        this.fieldView = fieldView;
        this.defaultText = defaultText;
    }

    @Override // app.ui.ResultDialog.ResultListener
    public final void onResult(int which, int position, String value) {
        // Only position 0 with an empty value brings back defaultText in the low-contrast colour.
        // "".equals is null-safe, so a null value does not match and goes down the normal path.
        if (position == 0 && "".equals(value)) {
            this.fieldView.setText(this.defaultText);
            this.fieldView.setTextColor(ColorResolver.resolveColor(this.formActivity, R.color.low_contrast_color));
            return;
        }
        this.fieldView.setText(value);
        this.fieldView.setTextColor(ColorResolver.resolveColor(this.formActivity, R.color.secondary_color));
    }
}
