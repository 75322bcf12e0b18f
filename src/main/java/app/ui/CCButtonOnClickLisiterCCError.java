/*
 * Clears the login screen's session on tap, then closes its error dialog if it is showing; the
 * session is cleared even when the dialog is already gone.
 */
package app.ui;

import android.view.View;

final class CCButtonOnClickLisiterCCError implements View.OnClickListener {
    private LoginActivity3 activity;

    CCButtonOnClickLisiterCCError(LoginActivity3 a) {activity = a; }

    @Override
    public final void onClick(View v) {
        activity.clearSession();
        if(LoginActivity3.getErrorDialog(activity).isShowing()){
            LoginActivity3.getErrorDialog(activity).dismiss();
        }

    }
}
