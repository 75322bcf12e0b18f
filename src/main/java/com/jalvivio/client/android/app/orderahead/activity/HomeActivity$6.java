package com.jalvivio.client.android.app.orderahead.activity;

import android.content.DialogInterface;

final class HomeActivity$6 implements DialogInterface.OnClickListener {
    private HomeActivity activity;

    HomeActivity$6(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Starts a new RefreshTask (the email check) and closes the dialog at once, without waiting for
        // the task.
        this.activity.new RefreshTask((byte) 0).execute(new Void[0]);
        dialog.dismiss();
    }
}
