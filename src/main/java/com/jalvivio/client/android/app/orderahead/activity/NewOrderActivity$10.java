/*
 * Dialog action listener that dismisses the dialog when the OK button's id is reported; any other
 * action id leaves it open.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import app.ui.DialogActionListener;

final class NewOrderActivity$10 implements DialogActionListener {
    @Override
    public final void onDialogAction(int id, Dialog dialog) {
        if (id == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
