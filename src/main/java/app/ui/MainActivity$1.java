package app.ui;

import android.content.Intent;
import android.view.View;

/**
 * Click handler that opens RewardsActivity from the main screen.
 */
final class MainActivity$1 implements View.OnClickListener {
    private MainActivity activity;

    MainActivity$1(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // An existing RewardsActivity is brought forward instead of stacked again.
        this.activity.startActivity(new Intent(this.activity, RewardsActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
