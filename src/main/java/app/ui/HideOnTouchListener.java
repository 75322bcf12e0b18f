/*
 * Hides the given error text as soon as the e-mail field is touched. It returns false so the touch
 * still reaches the field for focus and cursor handling.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

final class HideOnTouchListener implements View.OnTouchListener {
    private TextView target;

    HideOnTouchListener(TextView targetView) {
        this.target = targetView;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        target.setVisibility(View.GONE);
        return false;
    }
}
