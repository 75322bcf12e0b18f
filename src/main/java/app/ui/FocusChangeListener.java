package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Resets the pickup input to white when the watched view loses focus.
 */
final class FocusChangeListener implements View.OnFocusChangeListener{

    FocusChangeListener(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Always changes pickupInput, whatever view fired. Gaining focus changes nothing.
        if (!hasFocus) {
            CateringDetailsActivity.pickupInput.setBackgroundColor(activity.getResources().getColor(R.color.white));
        }

    }

    private CateringDetailsActivity activity;
}
