/*
 * Click listener that only dismisses the dialog passed to its constructor; it holds no activity
 * reference.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.view.View;

final class NewOrderActivity$14 implements View.OnClickListener {
    private Dialog dialog;

    NewOrderActivity$14(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
