/*
 * Click listener that hands every tap to the static showOptions with the activity it captured; the
 * clicked view is ignored.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

final class ODOrderTypeActivity$4 implements View.OnClickListener {
    private ODOrderTypeActivity activity;

    ODOrderTypeActivity$4(ODOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ODOrderTypeActivity.showOptions(this.activity);
    }
}
