/*
 * Dismisses the activity's progress dialog if one is set and showing; a null field, as
 * HomeActivity$14 leaves it, makes this do nothing.
 */
package com.jalvivio.client.android.app.orderahead.activity;

final class HomeActivity$12 implements Runnable {
    private HomeActivity activity;

    HomeActivity$12(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (this.activity.progressDialog != null && this.activity.progressDialog.isShowing()) {
            this.activity.progressDialog.dismiss();
        }
    }
}
