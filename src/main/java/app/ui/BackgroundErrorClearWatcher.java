/*
 * Watches an input and clears the error on the activity's shared static expiryDateInput field
 * whenever the watched text is non-empty; it holds no state of its own.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class BackgroundErrorClearWatcher implements TextWatcher {
    BackgroundErrorClearWatcher() {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Empty text leaves the error as it was.
        if (editable.length() > 0) {
            PaymentActivity.expiryDateInput.setError(null);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
