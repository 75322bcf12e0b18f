package app.ui;

import android.content.Intent;
import android.view.View;

final class HomeActivity2$14 implements View.OnClickListener {

    /**
     * The Home Activity for this listener.
     */
    private HomeActivity2 activity;

    /**
     * @param activity The Home Activity for this listener.
     */
    HomeActivity2$14(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // No flags are set, so unless the launch mode says otherwise, each tap pushes a new
        // SupportActivity.
        activity.startActivity(new Intent(activity, SupportActivity.class));
    }
}
