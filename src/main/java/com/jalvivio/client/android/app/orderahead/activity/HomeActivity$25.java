/*
 * Closes the popup dialog if it is showing, then starts InStorePinActivity; the launch happens
 * even when the popup was already closed.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Intent;
import android.view.View;

import app.ui.InStorePinActivity;

final class HomeActivity$25 implements View.OnClickListener {
    private HomeActivity activity;

    HomeActivity$25(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.popupDialog.isShowing()) {
            this.activity.popupDialog.dismiss();
        }

        this.activity.startActivity(new Intent(this.activity, InStorePinActivity.class));
    }
}
