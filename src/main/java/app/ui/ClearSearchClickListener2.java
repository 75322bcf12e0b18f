/*
 * Clicking the clear icon empties the activity's search field and hides the icon, and the emptied
 * text also reaches the search text watcher.
 */
package app.ui;

import android.view.View;

final class ClearSearchClickListener2 implements View.OnClickListener {
    private StoreLocationActivity activity;

    ClearSearchClickListener2(StoreLocationActivity storeLocationActivity) {
        activity = storeLocationActivity;
    }

    @Override
    public final void onClick(View view) {
        activity.locationSearchEditText.setText("");
        activity.clearSearchImageView.setVisibility(View.GONE);
    }
}
