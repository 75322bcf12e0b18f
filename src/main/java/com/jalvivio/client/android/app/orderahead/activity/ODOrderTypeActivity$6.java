/*
 * Click listener that forwards each click to the static showOptions, passing the activity held
 * from construction.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

final class ODOrderTypeActivity$6 implements View.OnClickListener {
    private ODOrderTypeActivity activity;

    ODOrderTypeActivity$6(ODOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ODOrderTypeActivity.showOptions(this.activity);
    }
}
