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
        // Runs on focus gain and loss alike. A visible hint is set to GONE and the
        // background is restored.
        if (this.activity.dividerHint.getVisibility() == View.VISIBLE) {
            this.activity.dividerHint.setVisibility(View.GONE);
            this.activity.dividerInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        }
    }
}
