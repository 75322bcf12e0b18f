/*
 * Click listener that calls the static showOptions with the captured activity on each click,
 * whatever view was clicked.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

final class ODOrderTypeActivity$9 implements View.OnClickListener {
    private ODOrderTypeActivity activity;

    ODOrderTypeActivity$9(ODOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ODOrderTypeActivity.showOptions(this.activity);
    }
}
