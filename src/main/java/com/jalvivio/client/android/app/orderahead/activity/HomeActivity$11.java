/*
 * Closes the dialog and clears AlertDialogFragment.isShowing when OK is pressed; any other button
 * id leaves both the dialog and the flag unchanged.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import app.ui.AlertDialogFragment;
import app.ui.DialogActionListener;

final class HomeActivity$11 implements DialogActionListener {
    @Override
    public final void onDialogAction(int buttonId, Dialog dialog) {
        if (buttonId == R.id.okButton) {
            dialog.dismiss();
            AlertDialogFragment.isShowing = false;
        }
    }
}
