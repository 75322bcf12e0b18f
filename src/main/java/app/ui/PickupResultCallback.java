package app.ui;

import android.view.View;
import android.widget.Toast;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * Applies a pickup choice and clears both the pickup and delivery warnings.
 */
final class PickupResultCallback implements ResultDialog.ResultListener {

    PickupResultCallback(CateringDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(int resultIndex, int itemIndex, String result) {
        CateringDetailsActivity.pickupTimeEdit.setText(result);
        // Concatenating "" turns a null result into the text "null".
        Toast.makeText(activity.getApplicationContext(), result + "",
                Toast.LENGTH_LONG).show();
        CateringDetailsActivity.pickupTimeError.setVisibility(View.GONE);
        CateringDetailsActivity.deliveryTimeError.setVisibility(View.GONE);
        CateringDetailsActivity.pickupTimeEdit.setBackgroundResource(R.drawable.register_input_field_bg_design1);
    }

    private CateringDetailsActivity activity;

}
