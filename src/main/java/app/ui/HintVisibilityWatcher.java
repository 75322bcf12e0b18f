package app.ui;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Toggles the message hint from the text of the message field; on API levels above 25 it does
 * nothing.
 */
final class HintVisibilityWatcher implements TextWatcher {

    private ReferFriendActivity overlay;

    HintVisibilityWatcher(ReferFriendActivity referFriendActivity) {
        overlay = referFriendActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (Build.VERSION.SDK_INT <= 25) {
            // The hint is shown while the field has text and removed from layout when it is empty.
            if (!overlay.messageInput.getText().toString().equals("")) {
                overlay.messageHint.setVisibility(View.VISIBLE);
            } else {
                overlay.messageHint.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
}
