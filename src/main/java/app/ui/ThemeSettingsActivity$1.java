/*
 * Click handler that cancels the activity's pending task, if there is one, and then opens
 * SettingsActivity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

final class ThemeSettingsActivity$1 implements OnClickListener {
    private ThemeSettingsActivity activity;
    ThemeSettingsActivity$1(ThemeSettingsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick (View v) {
        // Nulling currentTask after cancel(true) leaves no reference to the cancelled task, so
        // later handlers see none pending.
        if (activity.currentTask != null) {
            activity.currentTask.cancel(true);
            activity.currentTask = null;
        }
        activity.startActivity(new Intent(activity, SettingsActivity.class));
    }
}
