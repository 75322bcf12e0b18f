package app.ui;

import android.view.View;

final class ReferralDismissClickListener implements View.OnClickListener {
    private ReferFriendActivity activity;

    ReferralDismissClickListener(ReferFriendActivity referralActivity) {
        activity = referralActivity;
    }

    @Override
    public final void onClick(View view) {
        // Closes the dialog first, then ends the referral flow.
        activity.dialog.dismiss();
        activity.showShareOptions();
    }
}
