/*
 * On tap, starts the activity whose action is the package name plus
 * ".ZipLinePaymentDebitActivity", with "isFromSwitch" set to true, and then closes the switch
 * dialog if it is showing.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class SwitchApplicationYes implements android.view.View.OnClickListener{
    private LoginActivity3 activity;

    SwitchApplicationYes(LoginActivity3 a) { activity = a; }

    @Override
    public final void onClick(View v) {
        String homeActivity = activity.getPackageName()+".ZipLinePaymentDebitActivity";
        Intent homeIntent = new Intent(homeActivity);
        homeIntent.putExtra("isFromSwitch", true);
        activity.startActivity(homeIntent);

        if(LoginActivity3.getSwitchDialog(activity).isShowing()){
            LoginActivity3.getSwitchDialog(activity).dismiss();
        }
    }
}
