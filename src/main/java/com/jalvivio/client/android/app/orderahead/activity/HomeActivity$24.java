/*
 * Closes the popup dialog if it is showing, then starts FuelPumpActivity; the launch happens even
 * when the popup was already closed.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Intent;
import android.view.View;

import app.ui.FuelPumpActivity;

final class HomeActivity$24 implements View.OnClickListener {
    private HomeActivity activity;

    HomeActivity$24(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.popupDialog.isShowing()) {
            this.activity.popupDialog.dismiss();
        }

        this.activity.startActivity(new Intent(this.activity, FuelPumpActivity.class));
    }
}
