/*
 * Touch listener for the state field that hides its hint when the hint is showing and puts back
 * the input's default background, so the field no longer looks flagged.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ODOrderTypeActivity$11 implements View.OnTouchListener {
    private ODOrderTypeActivity activity;

    ODOrderTypeActivity$11(ODOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (this.activity.stateHint.getVisibility() == View.VISIBLE) {
            this.activity.stateHint.setVisibility(View.GONE);
            this.activity.stateInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        }
        // Returning false leaves the touch unconsumed, so the state field still gets it and
        // handles focus and typing as usual.
        return false;
    }
}
