/*
 * Dialog callback that switches PaymentActivity back to the card payment tab when the OK button is
 * pressed. The card tab, label and icon get their selected styling, and the Google Pay tab and
 * icon go back to unselected. Any other button id leaves the tabs unchanged and the dialog open.
 */
package app.ui;

import android.app.Dialog;
import androidx.core.content.ContextCompat;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class PaymentActivity$1 implements DialogButtonCallback {
    private PaymentActivity activity;

    PaymentActivity$1(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onButtonClick(int viewId, Dialog dialog) {
        if (viewId == R.id.okButton) {
            PaymentActivity.getCardTab(this.activity).setBackground(ContextCompat.getDrawable(this.activity, R.drawable.pbm_button_shape_selected));
            PaymentActivity.getCardLabel(this.activity).setTextColor(this.activity.getResources().getColor(R.color.high_contrast_color));
            PaymentActivity.getCardIcon(this.activity).setImageDrawable(this.activity.getDrawable(R.drawable.card_selected));
            this.activity.googlePayTab.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.pbm_button_shape_unselected));
            PaymentActivity.getGooglePayIcon(this.activity).setImageDrawable(this.activity.getDrawable(R.drawable.gpay));
            // Dismissal happens after the restyling and only inside the OK branch.
            dialog.dismiss();
        }
    }
}
