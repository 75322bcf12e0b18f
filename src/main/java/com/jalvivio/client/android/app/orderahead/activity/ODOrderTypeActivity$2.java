package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ODOrderTypeActivity$2 implements View.OnFocusChangeListener {
    private ODOrderTypeActivity activity;

    ODOrderTypeActivity$2(ODOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // Runs on focus gain and loss alike. A visible hint (0) is set to GONE (8) and the
        // background is restored.
        if (this.activity.dividerHint.getVisibility() == 0) {
            this.activity.dividerHint.setVisibility(8);
            this.activity.dividerInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        }
    }
}
