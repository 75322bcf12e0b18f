/*
 * Forwards every click to HomeActivity.access$3500 for the owning activity; the clicked view
 * itself is not used.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

final class HomeActivity$13 implements View.OnClickListener {
    private HomeActivity activity;

    HomeActivity$13(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        HomeActivity.access$3500(this.activity);
    }
}
