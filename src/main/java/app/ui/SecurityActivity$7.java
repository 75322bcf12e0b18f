package app.ui;

import android.view.MotionEvent;
import android.view.View;

/** A touch in the confirm field closes the new-password field's complexity hint. */
final class SecurityActivity$7 implements View.OnTouchListener {

    private final SecurityActivity activity;

    SecurityActivity$7(SecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (activity.newPasswordComplexityLayout.getVisibility() == View.VISIBLE) {
            activity.newPasswordComplexityLayout.setVisibility(View.GONE);
        }
        return false;
    }
}
