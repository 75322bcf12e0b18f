/*
 * Hides the PIN label on every focus change of the PIN field, gaining and losing alike, through
 * the activity's package-visible tvPinNoTextView field.
 */
package app.ui;

import android.view.View;

final class PinNoFocusListener implements View.OnFocusChangeListener {
    private GiftCardDetailsActivity activity;

    PinNoFocusListener(GiftCardDetailsActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean focus) {
        //  Hide Label - Pin No
        if (activity.tvPinNoTextView.getVisibility() == View.VISIBLE) {
            activity.tvPinNoTextView.setVisibility(View.GONE);
        }

    }
}
