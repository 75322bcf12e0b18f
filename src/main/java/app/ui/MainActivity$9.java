/*
 * Starts MenuActivity from the held MainActivity whenever the clicked view fires, attaching no
 * extras and making no checks before the launch.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

final class MainActivity$9 implements View.OnClickListener {
    private MainActivity activity;

    MainActivity$9(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // An existing MenuActivity is brought forward instead of duplicated.
        this.activity.startActivity(new Intent(this.activity, MenuActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
