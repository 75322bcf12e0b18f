package app.ui;

import android.view.KeyEvent;
import android.view.View;

/**
 * Moves focus from the address field to the name field when Enter is pressed.
 */
final class FocusKeyListener implements View.OnKeyListener{


    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the key-down is consumed. The matching key-up returns false.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {

            CateringDetailsActivity.addressInput.clearFocus();
            CateringDetailsActivity.nameInput.requestFocus();
            return true;
        }
        return false;
    }
}
