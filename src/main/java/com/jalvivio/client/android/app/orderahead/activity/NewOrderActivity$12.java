/*
 * Click listener that dismisses the dialog it was built with, then asks the activity to refresh
 * its list, in that order.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.view.View;

final class NewOrderActivity$12 implements View.OnClickListener {
    private Dialog dialog;
    private NewOrderActivity activity;

    NewOrderActivity$12(NewOrderActivity newOrderActivity, Dialog dialog) {
        this.activity = newOrderActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
        NewOrderActivity.refreshList(this.activity);
    }
}
