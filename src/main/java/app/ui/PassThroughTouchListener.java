/*
 * Touch listener that never consumes an event, so each touch goes on to the view's own handling,
 * such as clicks.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class PassThroughTouchListener implements View.OnTouchListener {
    PassThroughTouchListener() {
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
