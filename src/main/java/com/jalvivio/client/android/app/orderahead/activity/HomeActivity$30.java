/*
 * Opens a link from the home settings and closes the dialog. It opens basketLink when
 * basketEnabled is set, otherwise dashboardLink when dashboardMode is set, and otherwise no link.
 * The dialog is dismissed in all three cases, after openLink returns.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.view.View;

final class HomeActivity$30 implements View.OnClickListener {
    private HomeActivity activity;
    private Dialog dialog;

    HomeActivity$30(HomeActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity.basketEnabled) {
            this.activity.openLink(HomeActivity.getHomeSettings(this.activity).basketLink);
        } else if (this.activity.dashboardMode) {
            this.activity.openLink(HomeActivity.getHomeSettings(this.activity).dashboardLink);
        }

        this.dialog.dismiss();
    }
}
