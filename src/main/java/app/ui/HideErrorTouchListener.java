/*
 * Hides the email error text whenever the input field is touched. Returning false leaves the touch
 * unconsumed, so the field still handles it as usual.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

final class HideErrorTouchListener implements View.OnTouchListener {
    private TextView errorTextView;

    HideErrorTouchListener(TextView errorTextView) {
        this.errorTextView = errorTextView;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        errorTextView.setVisibility(View.GONE);
        return false;
    }
}
