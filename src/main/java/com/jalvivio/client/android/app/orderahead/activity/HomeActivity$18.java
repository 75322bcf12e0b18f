/*
 * Dismisses the activity's popup dialog on click if it is showing; popupDialog must already be
 * set, or the click throws NullPointerException.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.view.View;

final class HomeActivity$18 implements View.OnClickListener {
    private HomeActivity activity;

    HomeActivity$18(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.popupDialog.isShowing()) {
            this.activity.popupDialog.dismiss();
        }
    }
}
