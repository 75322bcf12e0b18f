/*
 * Gesture callbacks for the detector inside GestureTouchHandler, holding the same RecyclerView and
 * tap listener.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
    private GestureTouchHandler.OnTapListener listener;
    private RecyclerView recyclerView;

    GestureTapListener(RecyclerView recyclerView, GestureTouchHandler.OnTapListener onTapListener) {
        this.recyclerView = recyclerView;
        this.listener = onTapListener;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // Returning true makes GestureDetector.onTouchEvent report a single tap's up event as
        // consumed, which is the signal GestureTouchHandler uses to fire onTap.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        // Finds the item view under the press point; null means the press landed on empty space.
        View view = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (view != null && this.listener != null) {
            this.recyclerView.getChildAdapterPosition(view);
        }
    }
}
