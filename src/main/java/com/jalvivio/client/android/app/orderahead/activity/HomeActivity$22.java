/*
 * Click listener whose handler does nothing, so clicks on its view have no effect.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

final class HomeActivity$22 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // no action
    }
}
