/*
 * Hides the dialog's special-instructions error label on any touch of that field and returns false
 * so the touch still reaches the field.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class SpecialErrorTouchListener implements View.OnTouchListener {
    private AddressEditDialog dialog;

    SpecialErrorTouchListener(AddressEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (dialog.specialErrorView.getVisibility() == View.VISIBLE) {
            dialog.specialErrorView.setVisibility(View.GONE);
        }
        return false;
    }
}
