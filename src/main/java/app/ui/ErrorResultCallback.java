package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Applies a chosen result to the error input.
 */
final class ErrorResultCallback implements ResultDialog.ResultListener {


    @Override
    public final void onResult(int resultIndex,int itemIndex, String result) {
        CateringDetailsActivity.errorInput.setText(result);
        // The same result is also copied into the pickup input.
        CateringDetailsActivity.pickupInput.setText(result);
        CateringDetailsActivity.errorWarning.setVisibility(View.GONE);
        CateringDetailsActivity.deliveryWarning.setVisibility(View.GONE);
        CateringDetailsActivity.errorInput.setBackgroundResource(R.drawable.register_input_field_bg_design1);
    }

}
