/*
 * Click listener that sends the user to a sign-in screen. It opens MsSsoActivity when the
 * is_multisso_configured resource is true. Otherwise it opens RequiredLoginActivity when
 * SessionChecker reports that login is required. Both screens are brought to the front if they
 * already exist in the task.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class OloActivity$2 implements View.OnClickListener {
    private OloActivity activity;

    OloActivity$2(OloActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        SessionChecker sessionChecker = new SessionChecker(this.activity);
        if (this.activity.getResources().getBoolean(R.bool.is_multisso_configured)) {
            this.activity.startActivity(new Intent(this.activity, MsSsoActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        } else if (sessionChecker.isLoginRequired()) {
            this.activity.startActivity(new Intent(this.activity, RequiredLoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }
}
