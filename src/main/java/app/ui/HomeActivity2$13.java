package app.ui;

import android.content.Intent;
import android.view.View;

final class HomeActivity2$13 implements View.OnClickListener {

    /**
     * The Home Activity for this listener.
     */
    private HomeActivity2 activity;

    /**
     * @param activity The Home Activity for this listener.
     */
    HomeActivity2$13(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // REORDER_TO_FRONT moves an existing RewardsActivity in the task forward instead of
        // starting another copy.
        activity.startActivity(new Intent(activity, RewardsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
