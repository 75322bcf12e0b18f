/*
 * Touch listener that consumes every event, so the view's own touch handling, including clicks,
 * never runs.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class ConsumingTouchListener implements View.OnTouchListener {
    ConsumingTouchListener() {
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
