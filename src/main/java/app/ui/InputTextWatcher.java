/*
 * Keeps the form's submit button in step with its text fields. After any edit it rereads both the
 * name and confirm fields, then either enables the button with the primary background or disables
 * it with the low-contrast one. Because it reads both fields itself rather than the edited text,
 * one instance can watch either field.
 */
package app.ui;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class InputTextWatcher implements TextWatcher {

    private FormDialog formDialog;
    private android.widget.Button submitButton;

    InputTextWatcher(FormDialog formDialog, android.widget.Button submitButton) {
        this.formDialog = formDialog;
        this.submitButton = submitButton;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String nameText = "";
        String confirmText = "";
        // A null Editable counts as empty, and trimming makes whitespace-only input empty too, so
        // a name of two spaces leaves the button disabled.
        Editable nameEditable = this.formDialog.nameField.getText();
        Editable confirmEditable = this.formDialog.confirmField.getText();
        if (nameEditable != null) {
            nameText = nameEditable.toString().trim();
        }
        if (confirmEditable != null) {
            confirmText = confirmEditable.toString().trim();
        }
        boolean canSubmit = false;
        // While the confirm field shows, both fields are required. When it is hidden, only the
        // name is required.
        if (this.formDialog.confirmField.getVisibility() == View.VISIBLE) {
            if (!TextUtils.isEmpty(nameText) && !TextUtils.isEmpty(confirmText)) {
                canSubmit = true;
            } else {
                canSubmit = false;
            }
        } else if (!TextUtils.isEmpty(nameText)) {
            canSubmit = true;
        } else {
            canSubmit = false;
        }
        // Enabled state and background always change together, so the button's look matches
        // whether it accepts clicks.
        if (canSubmit) {
            this.submitButton.setEnabled(true);
            this.submitButton.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
            return;
        }
        this.submitButton.setEnabled(false);
        this.submitButton.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
    }

    /**
     * Only afterTextChanged does any work; these two callbacks are required by TextWatcher and
     * stay empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
