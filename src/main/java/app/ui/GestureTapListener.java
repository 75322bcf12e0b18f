package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class GestureTapListener extends GestureDetector.SimpleOnGestureListener {
    private GestureTouchHandler.OnTapListener listener;
    private RecyclerView configurations;

    GestureTapListener(RecyclerView listView, GestureTouchHandler.OnTapListener onTapListener) {
        this.configurations = listView;
        this.listener = onTapListener;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        // Returning true makes the detector report the tap, which GestureTouchHandler turns into
        // onTap.
        return true;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        View view = this.configurations.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        if (view != null && this.listener != null) {
            this.configurations.getChildAdapterPosition(view);
        }
    }
}
