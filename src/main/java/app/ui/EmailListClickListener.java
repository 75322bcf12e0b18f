/*
 * Click listener that dismisses the current dialog, then shows the share options if the
 * preferences already hold an "emails" entry, and otherwise opens the email list.
 */
package app.ui;

import android.view.View;

final class EmailListClickListener implements View.OnClickListener {
    private ReferFriendActivity activity;

    EmailListClickListener(ReferFriendActivity referralActivity) {
        activity = referralActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.dialog.dismiss();
        if (ReferFriendActivity.getPrefs().contains("emails")) {
            activity.showShareOptions();
        } else {
            ReferFriendActivity.showEmailList(activity);
        }
    }
}
