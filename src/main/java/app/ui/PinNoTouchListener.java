/*
 * Hides the PIN label on every touch of the PIN field and returns false, so the field still
 * handles the touch itself.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class PinNoTouchListener implements View.OnTouchListener {
    private GiftCardDetailsActivity activity;

    PinNoTouchListener(GiftCardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (activity.tvPinNoTextView.getVisibility() == View.VISIBLE) {
            activity.tvPinNoTextView.setVisibility(View.GONE);
        }
        return false;
    }
}
