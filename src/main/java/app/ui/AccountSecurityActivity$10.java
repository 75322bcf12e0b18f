/*
 * Hides the view returned by AccountSecurityActivity.getTooltip whenever a touch arrives while it
 * is visible.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

final class AccountSecurityActivity$10 implements View.OnTouchListener {

    private AccountSecurityActivity activity;

    AccountSecurityActivity$10(AccountSecurityActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if(AccountSecurityActivity.getTooltip(activity).getVisibility() == View.VISIBLE)
            AccountSecurityActivity.getTooltip(activity).setVisibility(View.GONE);
        // Returning false leaves the touch unconsumed, so normal handling of the event still runs.
        return false;
    }

}
