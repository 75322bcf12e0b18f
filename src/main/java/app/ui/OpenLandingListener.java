package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

public final class OpenLandingListener implements View.OnClickListener {

    private Activity activity;

    public OpenLandingListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v)
    {
        // FLAG_ACTIVITY_REORDER_TO_FRONT moves an existing LandingActivity in the task to the
        // front instead of stacking a new instance.
        activity.startActivity(new Intent(activity, LandingActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
