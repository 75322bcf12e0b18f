/*
 * Closes the login screen's error dialog when its button is tapped, acting only if that dialog,
 * read through LoginActivity3.getErrorDialog, is currently showing.
 */
package app.ui;

import android.view.View;

final class ButtonOnClickLisiterCCError implements View.OnClickListener {
    private LoginActivity3 activity;

    ButtonOnClickLisiterCCError(LoginActivity3 a) {
        activity = a;
    }
    @Override
    public final void onClick(View v) {

        if(LoginActivity3.getErrorDialog(activity).isShowing()){
            LoginActivity3.getErrorDialog(activity).dismiss();
        }


    }
}
