/*
 * Focus listener for the icon field that hides a visible hint and restores the input's default
 * background.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ODOrderTypeActivity$23 implements View.OnFocusChangeListener {
    private ODOrderTypeActivity activity;

    ODOrderTypeActivity$23(ODOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // The focus direction is never checked, so both gaining and losing focus clear the hint.
        if (this.activity.iconHint.getVisibility() == View.VISIBLE) {
            this.activity.iconHint.setVisibility(View.GONE);
            this.activity.iconInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        }
    }
}
