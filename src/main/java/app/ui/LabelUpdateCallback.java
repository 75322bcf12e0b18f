/*
 * Result listener that writes a returned value into a label, either the result in the secondary
 * color or the stored default text in the low-contrast color.
 */
package app.ui;

import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class LabelUpdateCallback implements ResultDialog.ResultListener {

    private FormDialog formDialog;
    private String defaultText;
    private TextView textView;

    LabelUpdateCallback(FormDialog formDialog, TextView textView, String defaultText) {
        this.formDialog = formDialog;
        this.textView = textView;
        this.defaultText = defaultText;
    }

    @Override
    public final void onResult(int requestCode, int resultCode, String result) {

        // Only a zero result code with an empty result restores the default; a non-zero code shows
        // even an empty result, and a null result with code 0 also lands here because
        // "".equals(null) is false.
        if (resultCode != 0 || !"".equals(result)) {
            this.textView.setText(result);
            this.textView.setTextColor(ColorResolver.resolveColor(this.formDialog, R.color.secondary_color));
            return;
        }
        this.textView.setText(this.defaultText);
        this.textView.setTextColor(ColorResolver.resolveColor(this.formDialog, R.color.low_contrast_color));
    }
}
