/*
 * Click listener that ignores the clicked view and calls the static showOptions with its captured
 * activity.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

final class ODOrderTypeActivity$5 implements View.OnClickListener {
    private ODOrderTypeActivity activity;

    ODOrderTypeActivity$5(ODOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ODOrderTypeActivity.showOptions(this.activity);
    }
}
