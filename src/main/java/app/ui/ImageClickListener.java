package app.ui;

import android.view.View;

/**
 * Shows the activity's pickup time picker.
 */
final class ImageClickListener implements View.OnClickListener {

    ImageClickListener(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.pickupTimePicker.show();
    }

    private CateringDetailsActivity activity;
}
