package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import app.ui.AlertDialogFragment;
import app.ui.DialogActionListener;

final class HomeActivity$9 implements DialogActionListener {
    private HomeActivity activity;

    HomeActivity$9(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDialogAction(int buttonId, Dialog dialog) {
        // Yes only closes the dialog. No also opens the system security settings screen. Both
        // clear AlertDialogFragment.isShowing; any other id leaves the dialog open and the flag set.
        if (buttonId == R.id.confirm_yes_btn) {
            dialog.dismiss();
            AlertDialogFragment.isShowing = false;
            return;
        }
        if (buttonId == R.id.confirm_no_btn) {
            this.activity.startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
            dialog.dismiss();
            AlertDialogFragment.isShowing = false;
        }
    }
}
