/*
 * Focus listener for the padding field that hides a visible hint and puts back the input's normal
 * background, so any error styling on the field goes away.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ODOrderTypeActivity$24 implements View.OnFocusChangeListener {
    private ODOrderTypeActivity activity;

    ODOrderTypeActivity$24(ODOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Both gaining and losing focus hide a visible hint and reset the background.
        if (this.activity.paddingHint.getVisibility() == View.VISIBLE) {
            // GONE removes the hint from the layout as well as hiding it, so the views around it
            // move back into its space.
            this.activity.paddingHint.setVisibility(View.GONE);
            this.activity.paddingInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        }
    }
}
