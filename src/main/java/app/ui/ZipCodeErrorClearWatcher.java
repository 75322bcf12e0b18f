/*
 * Clears the error on the zip code field passed at construction once the watched text is
 * non-empty; the before and on callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class ZipCodeErrorClearWatcher implements TextWatcher {
    private EditText zipCodeField;

    ZipCodeErrorClearWatcher(EditText editText) {
        this.zipCodeField = editText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Deleting every character keeps the error in place.
        if (editable.length() > 0) {
            this.zipCodeField.setError(null);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
