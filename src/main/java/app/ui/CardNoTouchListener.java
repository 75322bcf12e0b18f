package app.ui;

import android.view.MotionEvent;
import android.view.View;

/**
 * Runs on every touch of the card number field and shows its label when it is hidden.
 */
final class CardNoTouchListener implements View.OnTouchListener {
    private GiftCardDetailsActivity activity;

    CardNoTouchListener(GiftCardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (activity.tvCardNoTextView.getVisibility() != View.VISIBLE) {
            activity.tvCardNoTextView.setVisibility(View.VISIBLE);
        }
        // Returning false lets the card number field still handle the touch itself, including
        // focus and cursor.
        return false;
    }
}
