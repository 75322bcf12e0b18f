package app.ui;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    private ReferFriendActivity activity;

    DismissClickListener(ReferFriendActivity referralActivity) {
        activity = referralActivity;
    }

    @Override
    public final void onClick(View view) {
        // Closes the dialog first, then ends the referral flow.
        activity.dialog.dismiss();
        activity.finishReferral();
    }
}
