/*
 * Click listener that shows the cursor in the message input when that input is clicked, undoing
 * the hidden cursor left by the editor action listener.
 */
package app.ui;

import android.view.View;

final class EditTextFocusClickListener implements View.OnClickListener {
    private ReferFriendActivity activity;

    EditTextFocusClickListener(ReferFriendActivity referralActivity) {
        activity = referralActivity;
    }

    @Override
    public final void onClick(View view) {
        if (view.getId() == activity.messageInput.getId()) {
            activity.messageInput.setCursorVisible(true);
        }
    }
}
