/*
 * Touch listener for the icon field: while its hint is showing, a touch hides the hint with GONE,
 * which also frees the hint's layout space, and restores the input's default background. Touches
 * after that change nothing.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ODOrderTypeActivity$16 implements View.OnTouchListener {
    private ODOrderTypeActivity activity;

    ODOrderTypeActivity$16(ODOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Returning false still lets the touched field take the event.
        if (this.activity.iconHint.getVisibility() == View.VISIBLE) {
            this.activity.iconHint.setVisibility(View.GONE);
            this.activity.iconInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        }
        return false;
    }
}
