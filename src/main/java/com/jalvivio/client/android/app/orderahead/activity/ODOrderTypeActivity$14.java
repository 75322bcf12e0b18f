/*
 * Dialog action listener that dismisses the dialog only when the OK button sends the action; any
 * other id leaves the dialog open.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import app.ui.DialogActionListener;

final class ODOrderTypeActivity$14 implements DialogActionListener {
    @Override
    public final void onDialogAction(int which, Dialog dialog) {
        if (which == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
