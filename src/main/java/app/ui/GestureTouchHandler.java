/*
 * Turns taps on RecyclerView items into adapter positions. Each touch event offered for
 * interception goes to a GestureDetector that wraps GestureTapListener. When the detector reports
 * a handled event over a child view, the listener receives that child's position. The handler
 * never claims the touch stream.
 */
package app.ui;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GestureTouchHandler implements RecyclerView.OnItemTouchListener {
    private OnTapListener listener;
    private GestureDetector detector;

    /**
     * Receives the tapped item's adapter position, which can be RecyclerView.NO_POSITION if the
     * view is no longer bound to an adapter item.
     */
    public interface OnTapListener {
        void onTap(int i);
    }

    public GestureTouchHandler(Context context, RecyclerView recyclerView, OnTapListener onTapListener) {
        this.listener = onTapListener;
        this.detector = new GestureDetector(context, new GestureTapListener(recyclerView, this.listener));
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View view = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // The detector returns true for a single tap's up event, because
        // GestureTapListener.onSingleTapUp returns true.
        if (!(view == null || this.listener == null || !this.detector.onTouchEvent(motionEvent))) {
            this.listener.onTap(recyclerView.getChildAdapterPosition(view));
        }
        // Returning false leaves the events to RecyclerView and its children, so onTouchEvent here
        // is not called.
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
