/*
 * Hides the dialog's city error label whenever the city field gains or loses focus, so its
 * validation message goes away on revisiting the field.
 */
package app.ui;

import android.view.View;

final class CityErrorFocusListener implements View.OnFocusChangeListener {
    private AddressEditDialog dialog;

    CityErrorFocusListener(AddressEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (dialog.cityErrorView.getVisibility() == View.VISIBLE) {
            dialog.cityErrorView.setVisibility(View.GONE);
        }
    }
}
