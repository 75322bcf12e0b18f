package app.ui;

import android.view.MotionEvent;
import android.view.View;

/** A touch in the new-password field closes the confirm field's complexity hint. */
final class SecurityActivity$10 implements View.OnTouchListener {

    private final SecurityActivity activity;

    SecurityActivity$10(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unconsumed, so the field still handles it.
        if (activity.confirmPasswordComplexityLayout.getVisibility() == View.VISIBLE) {
            activity.confirmPasswordComplexityLayout.setVisibility(View.GONE);
        }
        return false;
    }
}
