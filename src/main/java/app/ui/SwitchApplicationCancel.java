/*
 * On tap, starts the activity whose action is the package name plus ".HomeActivity", with the
 * extras IsNeedToClearAdapterObject and clearStoreInfoCountDown set to true; the intent is matched
 * by action, so startActivity throws ActivityNotFoundException if no activity declares it.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class SwitchApplicationCancel implements android.view.View.OnClickListener {

    private LoginActivity3 activity;

    SwitchApplicationCancel(LoginActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String homeActivity = activity.getPackageName()+".HomeActivity";
        Intent homeIntent = new Intent(homeActivity);
        homeIntent.putExtra("IsNeedToClearAdapterObject", true);
        homeIntent.putExtra("clearStoreInfoCountDown", true);
        activity.startActivity(homeIntent);


    }
}
