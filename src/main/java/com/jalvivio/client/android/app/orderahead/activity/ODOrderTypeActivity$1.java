package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ODOrderTypeActivity$1 implements View.OnFocusChangeListener {
    private ODOrderTypeActivity activity;

    ODOrderTypeActivity$1(ODOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        // When focus changes, a shown hint is hidden and the field's normal background comes
        // back.
        if (this.activity.imageUriHint.getVisibility() == View.VISIBLE) {
            this.activity.imageUriHint.setVisibility(View.GONE);
            this.activity.imageUriInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        }
    }
}
