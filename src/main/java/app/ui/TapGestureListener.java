/*
 * Gesture listener that reports a long press on a RecyclerView item as that item's adapter
 * position and accepts every single tap up.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class TapGestureListener extends GestureDetector.SimpleOnGestureListener {
    private RecyclerView recyclerView;
    private GestureTouchHandler2.ItemLongPressListener listener;

    TapGestureListener(RecyclerView recyclerView, GestureTouchHandler2.ItemLongPressListener itemLongPressListener) {
        this.recyclerView = recyclerView;
        listener = itemLongPressListener;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        View currentItemViewOrNull = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // A press that lands between items, or that comes when no listener is set, is dropped
        // without a callback.
        if (!(currentItemViewOrNull == null || listener == null)) {
            listener.onItemLongPress(recyclerView.getChildAdapterPosition(currentItemViewOrNull));
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // Returning true makes the detector report the tap as handled, which GestureTouchHandler2
        // also treats as a press on the touched item.
        return true;
    }
}
