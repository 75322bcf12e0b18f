/*
 * Click handler that closes the activity's open dialog and then takes the user back to the share
 * options screen.
 */
package app.ui;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
    private ReferFriendActivity activity;

    CancelClickListener(ReferFriendActivity referralActivity) {
        activity = referralActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.dialog.dismiss();
        activity.showShareOptions();
    }
}
