/*
 * Hides the TextView passed at construction with GONE on each touch event, returning false so the
 * event continues to other handlers.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class HideOnTouchListener50 implements View.OnTouchListener {

    private TextView textView;

    public HideOnTouchListener50(TextView textView) {
        this.textView = textView;

    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        textView.setVisibility(View.GONE);
        return false;
    }
}
