package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog, then refreshes the store list.
 */
final class NewOrderActivity$12 implements View.OnClickListener {
    private Dialog val$dialog;
    private NewOrderActivity val$this$0;

    NewOrderActivity$12(NewOrderActivity newOrderActivity, Dialog dialog) {
        this.val$this$0 = newOrderActivity;
        this.val$dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.val$dialog.dismiss();
        NewOrderActivity.refreshList(this.val$this$0);
    }
}
