/*
 * Touch listener for the divider field that hides a visible hint and puts back the input's default
 * background.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ODOrderTypeActivity$20 implements View.OnTouchListener {
    private ODOrderTypeActivity activity;

    ODOrderTypeActivity$20(ODOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (this.activity.dividerHint.getVisibility() == View.VISIBLE) {
            this.activity.dividerHint.setVisibility(View.GONE);
            this.activity.dividerInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        }
        // Returning false keeps the touch unconsumed, so the divider field still receives it
        // normally.
        return false;
    }
}
