/*
 * Returning true from onTouch marks every touch event as consumed by this listener.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class BlockTouchListener implements View.OnTouchListener {

    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
