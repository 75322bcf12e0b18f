package app.ui;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the place-order screen for a gift card payment.
 */
public final class ViewRegistry {
    private ViewRegistry() {
    }

    /**
     * Starts GiftCardActivity with the gift card extras under the keys the phone number screen
     * gives them. IsNewGiftCard is true when a number was typed; balance may be null.
     */
    public static void showCardInfo(Activity activity, Store store, GiftCardDetailsActivity.GiftCardInfo giftCardInfo,
                                    String cardNumber, String giftCardSuffix, String creditCardSuffix,
                                    String giftCardDetails, double payableTotal, Double balance, String pin) {
        Intent intent = new Intent(activity, GiftCardActivity.class);
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("Store", store);
        intent.putExtra("IsNewGiftCard", cardNumber != null && !cardNumber.isEmpty());
        intent.putExtra("GiftCardInfo", giftCardInfo);
        intent.putExtra("IsCreditCard", false);
        intent.putExtra("giftBalance", balance);
        intent.putExtra("GiftCardNumber", cardNumber);
        intent.putExtra("GiftCardPinNumber", pin);
        intent.putExtra("giftCardSuffixValue", giftCardSuffix);
        intent.putExtra("creditCardSuffixValue", creditCardSuffix);
        intent.putExtra("GiftCardDetails", giftCardDetails);
        intent.putExtra("IsOnlyGift", true);
        activity.startActivity(intent);
    }
}
