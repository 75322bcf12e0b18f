/*
 * Turns flings from its GestureDetector, and calls to start, into a series of onScrollBy deltas by
 * stepping an android Scroller with Handler messages. Message 0 runs the main scroll. When the
 * Scroller finishes, settle reports onSettling and switches to message 1, and when that phase
 * finishes, onFlingEnd fires if start had set started. Both paths share the handler, scroller and
 * callback, and each new scroll first cancels pending messages of both kinds.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.Scroller;

public final class FlingScroller
{
    Context context;
    GestureDetector gestureDetector;
    private GestureDetector.SimpleOnGestureListener gestureListener;
    Handler handler;
    int lastY;
    Scroller scroller;
    boolean started;
    Callback callback;
    float pendingDistance;

    /**
     * Must run on a thread with a Looper, because the no-argument Handler binds to the current
     * thread's looper.
     */
    public FlingScroller(Context context, Callback callback)
    {
        super();
        this.gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final boolean onScroll(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return true;
            }

            @Override
            public final boolean onFling(final MotionEvent e1, final MotionEvent e2, final float speedX, final float speedY) {
                FlingScroller.this.lastY = 0;
                // Velocity is negated, so a downward finger speed of 1000 moves currY toward
                // negative values, and the deltas passed to onScrollBy come out positive.
                FlingScroller.this.scroller.fling(0, FlingScroller.this.lastY, 0, (int)(-speedY), 0, 0, -2147483647, Integer.MAX_VALUE);
                FlingScroller.this.handler.removeMessages(0);
                FlingScroller.this.handler.removeMessages(1);
                FlingScroller.this.handler.sendEmptyMessage(0);
                return true;
            }
        };
        // Message 0 drives the scroll, message 1 the settle phase after it.
        this.handler = new Handler() {
            @Override
            public final void handleMessage(Message msg) {
                FlingScroller.this.scroller.computeScrollOffset();
                final int currY = FlingScroller.this.scroller.getCurrY();
                // Deltas are the negated change in the Scroller's y: start(300) makes currY climb
                // to 300, so onScrollBy receives negative steps that sum to -300.
                final int deltaY = FlingScroller.this.lastY - currY;
                FlingScroller.this.lastY = currY;
                if (deltaY != 0) {
                    FlingScroller.this.callback.onScrollBy(deltaY);
                }
                // Once currY reaches the final position, the Scroller is forced finished, so the
                // loop ends on this tick instead of waiting out the duration.
                if (Math.abs(currY - FlingScroller.this.scroller.getFinalY()) <= 0) {
                    FlingScroller.this.scroller.getFinalY();
                    FlingScroller.this.scroller.forceFinished(true);
                }
                if (!FlingScroller.this.scroller.isFinished()) {
                    FlingScroller.this.handler.sendEmptyMessage(msg.what);
                }
                else if (msg.what == 0) {
                    FlingScroller.this.settle();
                }
                else if (FlingScroller.this.started) {
                    FlingScroller.this.callback.onFlingEnd();
                    FlingScroller.this.started = false;
                }
            }
        };
        (this.gestureDetector = new GestureDetector(context, this.gestureListener)).setIsLongpressEnabled(false);
        this.scroller = new Scroller(context);
        this.callback = callback;
        this.context = context;
    }

    public final void start(final int distance) {
        this.scroller.forceFinished(true);
        this.lastY = 0;
        this.scroller.startScroll(0, 0, 0, distance, 400);
        this.handler.removeMessages(0);
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessage(0);
        if (!this.started) {
            this.started = true;
            this.callback.onFlingStart();
        }
    }

    /**
     * If onSettling calls start, the message 0 that start posted is removed here and replaced by
     * message 1. That scroll then runs in the settle phase and ends with onFlingEnd instead of
     * settling again.
     */
    final void settle() {
        this.callback.onSettling();
        this.handler.removeMessages(0);
        this.handler.removeMessages(1);
        this.handler.sendEmptyMessage(1);
    }

    public interface Callback
    {
        void onFlingEnd();

        void onFlingStart();

        void onScrollBy(int delta);

        void onSettling();
    }
}
