/*
 * Clears the error on the activity's static addressInput field as soon as the watched text is
 * non-empty; it keeps no state, and empty text leaves the error.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class TransitioningErrorClearWatcher implements TextWatcher {
    TransitioningErrorClearWatcher() {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            PaymentActivity.addressInput.setError(null);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
