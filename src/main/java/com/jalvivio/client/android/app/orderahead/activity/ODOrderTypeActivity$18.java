package com.jalvivio.client.android.app.orderahead.activity;

import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ODOrderTypeActivity$18 implements View.OnTouchListener {
    private ODOrderTypeActivity activity;

    ODOrderTypeActivity$18(ODOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Acts only while the hint is visible, hiding it with GONE. Returning false leaves
        // the touch unconsumed.
        if (this.activity.paddingHint.getVisibility() == View.VISIBLE) {
            this.activity.paddingHint.setVisibility(View.GONE);
            this.activity.paddingInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        }
        return false;
    }
}
