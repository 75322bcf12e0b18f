/*
 * Clears the error on the city field passed at construction whenever the watched text is
 * non-empty; the other two callbacks do nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class CityErrorClearWatcher implements TextWatcher {
    private EditText cityField;

    CityErrorClearWatcher(EditText editText) {
        this.cityField = editText;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Only a non-empty edit clears the error; an empty result leaves it as it was.
        if (editable.length() > 0) {
            this.cityField.setError(null);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
