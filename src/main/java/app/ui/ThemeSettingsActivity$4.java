/*
 * Click handler that cancels any pending task, then asks the activity to show the managed dialog
 * registered under the anniversaryDate id.
 */
package app.ui;

import android.view.View;
import android.view.View.OnClickListener;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class ThemeSettingsActivity$4 implements OnClickListener {
    private ThemeSettingsActivity activity;

    ThemeSettingsActivity$4(ThemeSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.currentTask != null) {
            activity.currentTask.cancel(true);
            activity.currentTask = null;
        }
        // The first time an id is used, showDialog has the activity build the dialog in
        // onCreateDialog.
        activity.showDialog(R.id.anniversaryDate);
    }
}
