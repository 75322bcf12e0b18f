/*
 * Clears the error on the activity's static cvvInput whenever the watched text is non-empty; the
 * before and on callbacks are empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

final class CvvErrorClearWatcher implements TextWatcher {
    CvvErrorClearWatcher() {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        if (editable.length() > 0) {
            PaymentActivity.cvvInput.setError(null);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
