/*
 * Dismisses the dialog only for the OK button. Other button ids leave it open, and unlike
 * HomeActivity$11 no showing flag is cleared.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import app.ui.DialogActionListener;

final class HomeActivity$17 implements DialogActionListener {
    @Override
    public final void onDialogAction(int buttonId, Dialog dialog) {
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
