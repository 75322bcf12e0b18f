/*
 * Click handler that cancels any pending task, then shows the managed dialog whose id is
 * date_of_birth_btn.
 */
package app.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ThemeSettingsActivity$5 implements OnClickListener {
    private ThemeSettingsActivity activity;
    ThemeSettingsActivity$5(ThemeSettingsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick (View v) {
        if (activity.currentTask != null) {
            activity.currentTask.cancel(true);
            // Clearing currentTask after the cancel lets later handlers see that no task is
            // pending.
            activity.currentTask = null;
        }
        activity.showDialog(R.id.date_of_birth_btn);
    }
}
