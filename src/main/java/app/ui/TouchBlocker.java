/*
 * Consumes every touch by returning true, so the view's own touch handling never runs.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class TouchBlocker implements View.OnTouchListener {
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
