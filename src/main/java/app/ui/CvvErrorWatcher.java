/*
 * Clears the error on the CVV field passed at construction once the watched text is non-empty,
 * rather than reaching into a static field of the activity.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class CvvErrorWatcher implements TextWatcher {
    private EditText cvvField;

    CvvErrorWatcher(EditText editText) {
        this.cvvField = editText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Empty text keeps the error showing.
        if (editable.length() > 0) {
            this.cvvField.setError(null);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
