/*
 * Editor action listener for the message input that hides the cursor on every editor action, and
 * also hides the soft keyboard when the action comes from the Enter key.
 */
package app.ui;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

final class EditorActionListener implements TextView.OnEditorActionListener {
    private ReferFriendActivity activity;

    EditorActionListener(ReferFriendActivity referralActivity) {
        activity = referralActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        activity.messageInput.setCursorVisible(false);

        // Actions without a key event keep the keyboard open.
        if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(activity.messageInput.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // Returning false leaves the action unconsumed, so the platform's default handling for it
        // still runs after the cursor and keyboard changes.
        return false;
    }
}
