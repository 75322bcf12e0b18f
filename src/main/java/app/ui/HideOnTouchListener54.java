/*
 * Hides the stored TextView with GONE on each touch event, including the first down, and returns
 * false so handling carries on.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class HideOnTouchListener54 implements View.OnTouchListener {

    private TextView textView;

    public HideOnTouchListener54(TextView textView) {
        this.textView = textView;

    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        textView.setVisibility(View.GONE);
        return false;
    }
}
