/*
 * Click listener that selects the Google Pay tab in PaymentActivity. It calls resetCardForm first,
 * then gives the Google Pay tab its selected shape and high-contrast icon. The card tab, icon and
 * label take their unselected look, the reverse of the switch PaymentActivity$1 makes.
 */
package app.ui;

import android.view.View;
import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class PaymentActivity$3 implements View.OnClickListener {
    private PaymentActivity activity;

    PaymentActivity$3(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        PaymentActivity.resetCardForm(this.activity);
        this.activity.googlePayTab.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.pbm_button_shape_selected));
        PaymentActivity.getGooglePayIcon(this.activity).setImageDrawable(this.activity.getDrawable(R.drawable.gpay_highcontrast));
        PaymentActivity.getCardTab(this.activity).setBackground(ContextCompat.getDrawable(this.activity, R.drawable.pbm_button_shape_unselected));
        PaymentActivity.getCardIcon(this.activity).setImageDrawable(this.activity.getDrawable(R.drawable.card_unselected));
        // The label uses secondary_color here and high_contrast_color when the card tab is
        // selected.
        PaymentActivity.getCardLabel(this.activity).setTextColor(this.activity.getResources().getColor(R.color.secondary_color));
    }
}
