/*
 * Makes the card number label visible on every focus change of the card number field; the focus
 * flag is ignored, so gaining and losing focus both show it.
 */
package app.ui;

import android.view.View;

final class CardNoFocusListener implements View.OnFocusChangeListener {
    private GiftCardDetailsActivity activity;
    CardNoFocusListener(GiftCardDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean focus) {
        // Show Label - Card No
        if (activity.tvCardNoTextView.getVisibility() != View.VISIBLE) {
            activity.tvCardNoTextView.setVisibility(View.VISIBLE);
        }

    }
}
