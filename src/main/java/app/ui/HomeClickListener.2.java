package app.ui;

import android.content.Intent;
import android.view.View;

/**
 * Clears the order state, then opens the home screen.
 */
final class HomeClickListener implements View.OnClickListener {
    HomeClickListener(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Runs first, so state is cleared even if starting the activity then fails.
        CateringDetailsActivity.clearOrderState();

        StringBuilder builder = new StringBuilder();
        builder.append(this.activity.getPackageName());
        builder.append(".HomeActivity");
        // Implicit intent. For package "a.b" the action is "a.b.HomeActivity". It needs a matching
        // intent filter, or startActivity throws ActivityNotFoundException.
        Intent intent = new Intent(builder.toString());
        this.activity.startActivity(intent);
    }

    private CateringDetailsActivity activity;
}
