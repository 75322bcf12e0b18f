/*
 * Closes the login screen's switch dialog on tap; the isShowing check keeps dismiss from running
 * on a dialog that is already closed.
 */
package app.ui;

import android.view.View;

final class ButtonOnClickLisiterSwitch implements View.OnClickListener {
    private LoginActivity3 activity;

    ButtonOnClickLisiterSwitch(LoginActivity3 a) {

        activity = a;
    }
    @Override
    public final void onClick(View v) {
        if(LoginActivity3.getSwitchDialog(activity).isShowing()){
            LoginActivity3.getSwitchDialog(activity).dismiss();
        }


    }
}
