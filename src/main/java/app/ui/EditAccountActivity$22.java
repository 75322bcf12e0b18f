/*
 * Touch listener that consumes every event by returning true, so the view it is attached to never
 * runs its own touch handling.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class EditAccountActivity$22 implements View.OnTouchListener {
    EditAccountActivity$22() {
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
