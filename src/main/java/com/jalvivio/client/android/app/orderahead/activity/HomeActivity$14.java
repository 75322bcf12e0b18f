/*
 * Closes the progress dialog, nulls the field so later null checks such as HomeActivity$12's skip
 * it, then shows popupAnchorView.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

final class HomeActivity$14 implements View.OnClickListener {
    private HomeActivity activity;

    HomeActivity$14(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // progressDialog must be non-null here, or the click throws NullPointerException.
        this.activity.progressDialog.dismiss();
        this.activity.progressDialog = null;
        HomeActivity.popupAnchorView.setVisibility(View.VISIBLE);
    }
}
