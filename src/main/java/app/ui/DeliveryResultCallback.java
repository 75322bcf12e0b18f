package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Applies a delivery choice to the delivery input.
 */
final class DeliveryResultCallback implements ResultDialog.ResultListener {

    DeliveryResultCallback(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int resultIndex, int itemIndex, String result) {
        CateringDetailsActivity.deliveryInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);
        // A view holds one touch listener, so each result replaces the previous one with the
        // activity's listener.
        CateringDetailsActivity.deliveryInput.setOnTouchListener(activity.touchListener);
        CateringDetailsActivity.deliveryInput.setText(result);
        CateringDetailsActivity.deliveryImage.setVisibility(View.GONE);

    }

    private CateringDetailsActivity activity;

}
