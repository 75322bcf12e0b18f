/*
 * Watches a zip field given at construction and removes its error whenever the text is non-empty;
 * no other callback does anything.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class ZipErrorClearWatcher implements TextWatcher {
    private EditText zipField;

    ZipErrorClearWatcher(EditText editText) {
        this.zipField = editText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Only non-empty text clears the error; an edit that leaves the field empty changes
        // nothing.
        if (editable.length() > 0) {
            this.zipField.setError(null);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
