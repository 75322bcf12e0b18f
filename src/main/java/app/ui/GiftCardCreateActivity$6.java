/*
 * Closes the amount dialog. If the amount label still shows the "other" text, meaning no custom
 * amount was applied, it reselects the saved preset index, or index 0 when none is saved.
 */
package app.ui;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

final class GiftCardCreateActivity$6 implements View.OnClickListener {
    private GiftCardCreateActivity activity;

    GiftCardCreateActivity$6(GiftCardCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.amountDialog.dismiss();
        if (activity.amountText.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.e_gift_card_home_screen_other_text))) {
            if (activity.giftCardDetails.selectedPriceIndex != null) {
                activity.selectAmountOption(activity.giftCardDetails.selectedPriceIndex);
                return;
            }
            activity.selectAmountOption(Integer.valueOf(0));
        }
    }
}
