/*
 * Closes the activity's confirmation dialog when the attached view is clicked.
 */
package app.ui;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private InStoreQrActivity activity;

    DismissClickListener(InStoreQrActivity activity) {

        this.activity = activity;
    }

@Override
    public final void onClick(View view) {

        // The dialog field is read at click time, so it must be set before any click.
        this.activity.confirmDialog.dismiss();
    }
}
