/*
 * Hides the view returned by AccountSecurityActivity.getPopup whenever a touch arrives while it is
 * visible.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class AccountSecurityActivity$7 implements View.OnTouchListener {

    private AccountSecurityActivity activity;

    AccountSecurityActivity$7(AccountSecurityActivity activity) {
        this.activity = activity;

    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if(AccountSecurityActivity.getPopup(activity).getVisibility() == View.VISIBLE)
            AccountSecurityActivity.getPopup(activity).setVisibility(View.GONE);
        // Returning false leaves the touch unconsumed, so normal handling of the event still runs.
        return false;
    }

}
