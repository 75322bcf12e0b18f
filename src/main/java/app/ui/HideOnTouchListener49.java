/*
 * Makes the stored TextView GONE on every touch event it sees and returns false, so the view's own
 * touch handling still runs.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public final class HideOnTouchListener49 implements View.OnTouchListener {

    private TextView textView;

    public HideOnTouchListener49(TextView textView) {
        this.textView = textView;

    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        textView.setVisibility(View.GONE);
        return false;
    }
}
