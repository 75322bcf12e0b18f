/*
 * Click listener that opens the activity's options through the static showOptions; the clicked
 * view plays no part.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

final class ODOrderTypeActivity$7 implements View.OnClickListener {
    private ODOrderTypeActivity activity;

    ODOrderTypeActivity$7(ODOrderTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        ODOrderTypeActivity.showOptions(this.activity);
    }
}
