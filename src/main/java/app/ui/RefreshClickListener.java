package app.ui;

import android.view.View;

/**
 * Recalculates the total for the activity given at construction.
 */
final class RefreshClickListener implements View.OnClickListener {

    RefreshClickListener(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        CateringDetailsActivity.refreshTotal(activity);
    }


    private CateringDetailsActivity activity;

}
