/*
 * Touch listener that reports every touch as handled, so the view's own touch handling is skipped.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class ConsumeTouchListenerB implements View.OnTouchListener {

    ConsumeTouchListenerB() {
        super();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
