package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Listener used to listen to form click
 * event and set respective field in focus.
 */
public final class FocusOnTouchListener implements View.OnTouchListener {
    @Override
    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Making the touched view focusable.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // Requesting focus on the touched view.
        view.requestFocus();
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
