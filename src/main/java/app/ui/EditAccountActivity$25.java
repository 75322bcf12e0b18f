/*
 * Touch listener that returns false for every event, so each touch goes on to the view's normal
 * handling.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class EditAccountActivity$25 implements View.OnTouchListener {
    EditAccountActivity$25() {
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
