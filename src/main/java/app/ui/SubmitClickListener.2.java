package app.ui;

import android.view.View;

/**
 * Submits the order for the activity given at construction.
 */
final class SubmitClickListener implements View.OnClickListener {

    SubmitClickListener(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v){
        CateringDetailsActivity.submitOrder(activity);
    }


    private CateringDetailsActivity activity;

}
