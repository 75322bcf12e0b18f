package app.ui;

import android.content.Intent;
import android.view.View;

final class NavigationClickListener implements View.OnClickListener {
    private HomeActivity3 activity;

    NavigationClickListener(HomeActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // A running store locator is reused rather than stacked again.
        activity.startActivity(new Intent(activity, LoginActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
