/*
 * Touch listener that never consumes a touch, so the view still receives and handles every event
 * itself.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class RejectTouchListener implements View.OnTouchListener {

    RejectTouchListener() {
        super();
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
