/*
 * Closes the popup dialog if it is showing, then opens MobileNumberActivity with the boolean extra
 * "from" set to true. popupDialog must be non-null.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Intent;
import android.view.View;

import app.ui.MobileNumberActivity;

final class HomeActivity$21 implements View.OnClickListener {
    private HomeActivity activity;

    HomeActivity$21(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.popupDialog.isShowing()) {
            this.activity.popupDialog.dismiss();
        }

        Intent intent = new Intent(this.activity, MobileNumberActivity.class);
        intent.putExtra("from", true);
        this.activity.startActivity(intent);
    }
}
