/*
 * Touch listener that returns true for every event, so the view's own touch handling, including
 * click detection, never runs.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class TouchConsumeListener implements View.OnTouchListener {
    TouchConsumeListener() {
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
