/*
 * Watches a RecyclerView's touches without consuming them. onInterceptTouchEvent finds the child
 * under the finger and, only when there is one and a listener is set, feeds the event to a
 * GestureDetector. That detector's callbacks locate the child under a long press, and its
 * single-tap callback decides whether the detector reports a tap-up as handled.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;


/**
 * Gesture-based tap detector for child views in RecyclerViews.
 * Intercepts touch events to detect long-press actions and locate the exact
 * child view under the touch point.
 */
public final class GestureTapHandler implements RecyclerView.OnItemTouchListener {
    private TapListener listener;
    private GestureDetector detector;

    public GestureTapHandler(Context context, final RecyclerView configurations, TapListener listener) {
        this.listener = listener;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public final void onLongPress(MotionEvent e) {
                View view = configurations.findChildViewUnder(e.getX(), e.getY());
                if (view != null && listener != null) {
                    configurations.getChildViewHolder(view);
                }
            }

            @Override
            public final boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes detector.onTouchEvent return true for the tap-up event,
                // which is what lets the check in onInterceptTouchEvent pass.
                return true;
            }
        });
    }

    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        View childView = rv.findChildViewUnder(e.getX(), e.getY());
        // Short-circuit order means the detector only sees events that land on a child while a
        // listener is set.
        if (childView != null && listener != null && detector.onTouchEvent(e)) {
            rv.getChildViewHolder(childView);
        }
        // Always false, so the RecyclerView never routes the gesture to onTouchEvent and keeps
        // handling scrolling itself.
        return false;
    }

    /**
     * Callback for tapped child views.
     */
    public interface TapListener {

    }

}
