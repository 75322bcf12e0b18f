package app.ui;

import android.app.Activity;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;

/**
 * Turns flings into onSwipe calls: 1 up, 2 down, 3 left, 4 right.
 */
public final class SwipeGestureDetector extends GestureDetector.SimpleOnGestureListener {

    interface SwipeListener {
        void onSwipe(int direction);
    }

    private GestureDetector detector;
    private int minDistance = 1000;
    private int minVelocity = 200;
    private int swipeThreshold = 100;
    private Activity activity;
    private SwipeListener listener;
    private int mode = 2;
    private boolean enabled = true;
    private boolean pendingTap = false;

    public SwipeGestureDetector(Activity activity, SwipeListener listener) {
        this.activity = activity;
        this.detector = new GestureDetector(activity, this);
        this.listener = listener;
        // On API 11 and lower the swipe threshold drops from 100 to 10 pixels.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB) {
            this.swipeThreshold = 10;
        }
    }

    // feeds a touch event to the detector and rewrites its action where needed
    public void handleTouch(MotionEvent event) {
        if (!enabled) {
            return;
        }
        boolean touchHandled = detector.onTouchEvent(event);

        // Mode 1 cancels every event for the views below; mode 2 cancels only events the detector
        // handled.
        if (this.mode == 1) {
            event.setAction(MotionEvent.ACTION_CANCEL);
        } else if (this.mode == 2) {
            // Checked first, so the marked tap is converted even if the detector reports it
            // handled.
            if (event.getAction() == 0xFFFFFFF3) {
                // tap re-dispatched by onSingleTapConfirmed: deliver it as ACTION_UP
                event.setAction(MotionEvent.ACTION_UP);
            } else if (touchHandled) {
                event.setAction(MotionEvent.ACTION_CANCEL);
            } else if (pendingTap) {
                // a simple tap: deliver it as ACTION_DOWN
                event.setAction(MotionEvent.ACTION_DOWN);
                pendingTap = false;
            }
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        boolean result = false;

        // Distances are absolute; direction comes only from comparing e1 and e2 below.
        float xDistance = Math.abs(e1.getX() - e2.getX());
        float yDistance = Math.abs(e1.getY() - e2.getY());

        // if the swipe is too long don't do anything
        if (xDistance > this.minDistance
                || yDistance > this.minDistance) {
            return result;
        }

        velocityX = Math.abs(velocityX);
        velocityY = Math.abs(velocityY);

        // Horizontal wins: with velocityX 300 and xDistance 150, the fling reports 3 or 4 even if
        // the vertical checks also pass.
        if (velocityX > this.minVelocity // minimum velocity
                && xDistance > this.swipeThreshold) {
            if (e1.getX() > e2.getX()) {
                this.listener.onSwipe(3);
            } else {
                this.listener.onSwipe(4);
            }
            result = true;
        } else if (velocityY > this.minVelocity // minimum velocity
                && yDistance > this.swipeThreshold) {
            if (e1.getY() > e2.getY()) {
                this.listener.onSwipe(1);
            } else {
                this.listener.onSwipe(2);
            }
            result = true;
        }

        return result;
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        return true; // always consumed by us
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return true; // always consumed by us
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if (this.mode == 2) {
            // re-dispatch the tap with a marker action that handleTouch turns into ACTION_UP
            e.setAction(0xFFFFFFF3);
            activity.dispatchTouchEvent(e);
        }
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent ev) {
        // The flag is used by the next unhandled, unmarked event in mode 2, which becomes
        // ACTION_DOWN.
        this.pendingTap = true;
        return false;
    }
}
