/*
 * Focus listener for the state field that clears a visible hint and restores the input's default
 * background.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ODOrderTypeActivity$19 implements View.OnFocusChangeListener {
    private ODOrderTypeActivity activity;

    ODOrderTypeActivity$19(ODOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The hasFocus flag is ignored, so a focus gain and a focus loss both clear the hint.
        if (this.activity.stateHint.getVisibility() == View.VISIBLE) {
            this.activity.stateHint.setVisibility(View.GONE);
            this.activity.stateInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        }
    }
}
