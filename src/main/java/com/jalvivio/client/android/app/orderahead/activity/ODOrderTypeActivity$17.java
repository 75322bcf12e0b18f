/*
 * Touch listener for the image URI field that hides the field's hint when it is showing and puts
 * back the input's default background.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ODOrderTypeActivity$17 implements View.OnTouchListener {
    private ODOrderTypeActivity activity;

    ODOrderTypeActivity$17(ODOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (this.activity.imageUriHint.getVisibility() == View.VISIBLE) {
            this.activity.imageUriHint.setVisibility(View.GONE);
            this.activity.imageUriInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        }
        // False leaves the touch unconsumed, so the field still handles it normally after the hint
        // is cleared.
        return false;
    }
}
