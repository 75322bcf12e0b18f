/*
 * Marks every touch event as consumed and does nothing else.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeTouchListener implements View.OnTouchListener {

    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
