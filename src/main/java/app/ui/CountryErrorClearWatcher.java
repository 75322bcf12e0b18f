/*
 * Clears the error on the activity's static countryInput field once the watched text is non-empty;
 * empty text and the other callbacks change nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class CountryErrorClearWatcher implements TextWatcher {
    CountryErrorClearWatcher() {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            PaymentActivity.countryInput.setError(null);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
