/*
 * Text watcher that works only on API level 25 and below: it shows the message hint view while the
 * message input has text and hides it when the input is empty. On newer levels it changes nothing.
 */
package app.ui;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

final class HintVisibilityWatcher implements TextWatcher {

    private ReferFriendActivity activity;

    HintVisibilityWatcher(ReferFriendActivity referFriendActivity) {
        activity = referFriendActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (Build.VERSION.SDK_INT <= 25) {
            // Reads the input field itself rather than the editable argument; equals("") tests the
            // untrimmed text, so a single space still counts as text.
            if (!activity.messageInput.getText().toString().equals("")) {
                activity.messageHint.setVisibility(View.VISIBLE);
            } else {
                activity.messageHint.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
}
