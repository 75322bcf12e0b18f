/*
 * Hides the TextView passed in with GONE whenever the host view receives a touch event, returning
 * false to let normal processing continue.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class HideOnTouchListener58 implements View.OnTouchListener {

    private TextView textView;

    public HideOnTouchListener58(TextView textView) {
        this.textView = textView;

    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        textView.setVisibility(View.GONE);
        return false;
    }
}
