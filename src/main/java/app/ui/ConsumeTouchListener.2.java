package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Returning true consumes every touch, so the views below never receive it.
 */
final class ConsumeTouchListener implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;    // consume touch events
    }
}
