package app.ui;

import android.content.Intent;
import android.view.View;

final class HomeActivity2$12 implements View.OnClickListener {

    /**
     * The Home Activity for this listener.
     */
    private HomeActivity2 activity;

    /**
     * @param activity The Home Activity for this listener.
     */
    HomeActivity2$12(HomeActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {

        // CLEAR_TOP returns to an existing MenuActivity in this task and finishes the screens
        // above it.
        activity.startActivity(new Intent(activity, MenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
