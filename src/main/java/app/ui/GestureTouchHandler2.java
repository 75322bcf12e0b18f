/*
 * Touch interceptor for a RecyclerView that reports presses on an item as that item's adapter
 * position. Each event over an item goes to a GestureDetector; its TapGestureListener reports long
 * presses directly, and when the detector returns true (as for a single tap up) the item under the
 * touch is reported here too. onInterceptTouchEvent always returns false, so scrolling and the
 * items' own clicks keep working.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchHandler2 implements RecyclerView.OnItemTouchListener {
    private ItemLongPressListener listener;
    private GestureDetector detector;

    GestureTouchHandler2(Context context, RecyclerView recyclerView, ItemLongPressListener listener) {
        this.listener = listener;
        detector = new GestureDetector(context, new TapGestureListener(recyclerView, listener));
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View currentItemViewOrNull = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Events outside every item, or arriving when no listener is set, never reach the
        // detector.
        if (!(currentItemViewOrNull == null || listener == null)) {
            if (detector.onTouchEvent(motionEvent)) {
                listener.onItemLongPress(recyclerView.getChildAdapterPosition(currentItemViewOrNull));
            }
        }
        return false;
    }

    @Override
    public final void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    public interface ItemLongPressListener {
        void onItemLongPress(int i);
    }
}
