package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

final class HomeActivity2$5 implements View.OnClickListener {

    /**
     * The Home Activity for this listener.
     */
    private HomeActivity2 activity;

    /**
     * @param activity The Home Activity for this listener.
     */
    HomeActivity2$5(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, PopdeemSignupActivity.class);
        Bundle bundle = new Bundle();
        // Without user info or a user name, the click does nothing. The signup screen therefore
        // always receives the username extra.
        if (HomeActivity2.getUserInfo(activity) != null
                && HomeActivity2.getUserInfo(activity).userName != null) {
            bundle.putString("username", HomeActivity2.getUserInfo(activity).userName);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }
    }
}
