/*
 * Hides the dialog's address-line error label on any touch of that field, returning false so the
 * field still handles the touch for focus and cursor placement.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class AddressLineErrorTouchListener implements View.OnTouchListener {
    private AddressEditDialog dialog;

    AddressLineErrorTouchListener(AddressEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (dialog.addressLineErrorView.getVisibility() == View.VISIBLE) {
            dialog.addressLineErrorView.setVisibility(View.GONE);
        }
        return false;
    }
}
