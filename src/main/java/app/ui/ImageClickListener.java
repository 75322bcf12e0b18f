package app.ui;

import android.view.View;

/**
 * Shows the activity's image dialog.
 */
final class ImageClickListener implements View.OnClickListener {

    ImageClickListener(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        activity.imageDialog.show();
    }

    private CateringDetailsActivity activity;
}
