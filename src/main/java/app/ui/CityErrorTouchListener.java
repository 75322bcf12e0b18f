/*
 * Hides the dialog's city error label on any touch of the city field and returns false, so the
 * field still processes the touch normally.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class CityErrorTouchListener implements View.OnTouchListener {
    private AddressEditDialog dialog;

    CityErrorTouchListener(AddressEditDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if(dialog.cityErrorView.getVisibility()==View.VISIBLE)
        {
            dialog.cityErrorView.setVisibility(View.GONE);
        }
        return false;
    }
}
