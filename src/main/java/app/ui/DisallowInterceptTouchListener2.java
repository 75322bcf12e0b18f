package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Keeps the parent from intercepting touch events until the touch is released.
 */
final class DisallowInterceptTouchListener2 implements View.OnTouchListener {

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The view must be attached when touched, because getParent() is used without a null
        // check.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        // Masking drops the pointer bits, so only the final ACTION_UP lets the parent intercept
        // again.
        if ((motionEvent.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
            view.getParent().requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }
}
