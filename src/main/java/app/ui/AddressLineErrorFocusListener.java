/*
 * Hides the dialog's address-line error label whenever that field gains or loses focus, so a
 * validation message clears once the user returns to the field.
 */
package app.ui;

import android.view.View;

final class AddressLineErrorFocusListener implements View.OnFocusChangeListener {
    private AddressEditDialog dialog;

    AddressLineErrorFocusListener(AddressEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (dialog.addressLineErrorView.getVisibility() == View.VISIBLE) {
            dialog.addressLineErrorView.setVisibility(View.GONE);
        }
    }
}
