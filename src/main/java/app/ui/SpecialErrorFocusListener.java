/*
 * Hides the dialog's special-instructions error label whenever that field gains or loses focus,
 * clearing a validation message shown there.
 */
package app.ui;

import android.view.View;

final class SpecialErrorFocusListener implements View.OnFocusChangeListener {
    private AddressEditDialog dialog;

    SpecialErrorFocusListener(AddressEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if(dialog.specialErrorView.getVisibility()==View.VISIBLE)
        {
            dialog.specialErrorView.setVisibility(View.GONE);
        }
    }
}
