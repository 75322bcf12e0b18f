/*
 * On each touch event, including down, move and up, sets the stored TextView to GONE and leaves
 * the event unconsumed by returning false.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class HideOnTouchListener46 implements View.OnTouchListener {

    private TextView textView;

    public HideOnTouchListener46(TextView textView) {
        this.textView = textView;

    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        textView.setVisibility(View.GONE);
        return false;
    }
}
