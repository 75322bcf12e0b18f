/*
 * Hides the dialog's zipcode error label whenever the zipcode field gains or loses focus; that
 * field has no touch listener, so focus changes are what clear it.
 */
package app.ui;

import android.view.View;

final class ZipcodeErrorFocusListener implements View.OnFocusChangeListener {
    private AddressEditDialog dialog;

    ZipcodeErrorFocusListener(AddressEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (dialog.zipcodeErrorView.getVisibility() == View.VISIBLE) {
            dialog.zipcodeErrorView.setVisibility(View.GONE);
        }
    }
}
