/*
 * Dismisses the dialog given at construction on any click; the clicked view is not used and no
 * activity is referenced.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.view.View;

final class HomeActivity$29 implements View.OnClickListener {
    private Dialog dialog;

    HomeActivity$29(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
