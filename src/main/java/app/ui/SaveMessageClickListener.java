/*
 * Click handler that checks and saves the custom referral message. Non-empty trimmed text is
 * stored on the activity and under "Custom_msg" in the preferences, then the dialog is cancelled
 * and the share options shown. Empty text shows a message-required error instead.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class SaveMessageClickListener implements View.OnClickListener {
    private ReferFriendActivity activity;

    SaveMessageClickListener(ReferFriendActivity referralActivity) {
        activity = referralActivity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.messageError.getVisibility() == View.VISIBLE) {
            activity.messageError.setVisibility(View.GONE);
        }
        String message = activity.messageInput.getText().toString().trim();
        if (message.length() > 0) {
            activity.shortcut = activity.messageInput.getText().toString().trim();
            SharedPreferences.Editor editor = ReferFriendActivity.getPrefs().edit();
            editor.putString("Custom_msg", message);
            // commit writes synchronously, so the saved message is in the preferences before the
            // share options appear.
            editor.commit();
            activity.dialog.cancel();
            activity.showShareOptions();
        } else {
            activity.messageError.setVisibility(View.VISIBLE);
            activity.messageError.setText(activity.getResources()
                    .getString(R.string.add_now_message_reqired));
        }
    }
}
