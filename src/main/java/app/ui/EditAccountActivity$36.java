/*
 * Click handler for the submit button. It clears all error styling recorded in fieldErrors, then
 * submits the form unless the form is in mode 8 and fails validation.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.Map;

final class EditAccountActivity$36 implements View.OnClickListener {
    private EditAccountActivity activity;

    EditAccountActivity$36(EditAccountActivity editAccountActivity) {
        this.activity = editAccountActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EditAccountActivity editAccountActivity = this.activity;
        Map<String, String> errors = editAccountActivity.fieldErrors;
        if (errors != null) {
            for (Map.Entry<String, String> entry : errors.entrySet()) {
                String key = entry.getKey();
                // getIdentifier returns 0 when no id has that name, so only keys with a matching
                // tv_ label, such as tv_email for key email, reset a field.
                int identifier = editAccountActivity.getResources().getIdentifier("tv_" + key, "id", editAccountActivity.getPackageName());
                // The field and its label share the key, the label adding the tv_ prefix.
                View findViewById = editAccountActivity.findViewById(editAccountActivity.getResources().getIdentifier(key, "id", editAccountActivity.getPackageName()));
                if (identifier > 0) {
                    ((TextView) editAccountActivity.findViewById(identifier)).setVisibility(View.GONE);
                    if (findViewById instanceof EditText) {
                        EditText editText = (EditText) findViewById;
                        editText.setTextColor(editAccountActivity.getResources().getColor(R.color.secondary_color));
                        editText.setTypeface(editAccountActivity.fieldTypeface);
                    }
                    findViewById.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                }
            }
            // Clearing afterwards means each recorded error is reset once, and later validation
            // starts from an empty map.
            editAccountActivity.fieldErrors.clear();
        }
        // Only mode 8 runs isFormValid here. In any other mode, or when formMode is null, the form
        // is submitted without that check.
        if (!(this.activity.formMode != null && this.activity.formMode.intValue() == 8 && !EditAccountActivity.isFormValid(this.activity))) {
            for (CheckInFormFields checkInFormFields : this.activity.formFields) {
                // Labels on empty fields keep their text, so their errors stay visible after
                // submission.
                if (!checkInFormFields.inputField.getText().toString().isEmpty()) {
                    checkInFormFields.errorLabel.setText("");
                    checkInFormFields.errorLabel.setVisibility(View.GONE);
                }
            }
            EditAccountActivity.submitForm(this.activity);
        }
    }
}
