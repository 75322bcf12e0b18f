package app.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

/**
 * The checkout "place order" screen. Opened from the basket (gift card or cash payment), the phone
 * number screen and the vehicle info screen with the store and the payment extras. It shows the
 * store and the amount to pay; leaving it asks first.
 */
public class GiftCardActivity extends BaseStoreActivity {

    /** Covers the screen while a saved card row is chosen (shown by SavedCardAdapter). */
    static View overlayView;
    /** Set by ExitOnOkListener right before it calls onBackPressed, so back leaves without asking again. */
    static boolean skipConfirmation;
    /** Set by FinishOnOkListener before it finishes this screen and the one it was opened from. */
    static boolean finishFromDialog;
    /** Whether the phone number screen opened this one (else the basket did); FinishOnOkListener finishes that one too. */
    boolean openedFromPhoneNumber;
    Store store;
    ProgressDialog progressDialog;
    /** The arrive handler's hold on the tracker's trip-completion events; its subscriber disposes it. */
    Events.Subscription subscription;

    /** Opens the screen for a card payment, with the extras the other openers give by the same keys. */
    public static void start(Activity activity, Store store, CreditCardDetails.CardInfo cardInfo, boolean isNewCard,
                             String giftCardSuffix, double payableTotal, String multiplePaymentDetails, double giftBalance) {
        Intent intent = new Intent(activity, GiftCardActivity.class);
        intent.putExtra("Store", store);
        intent.putExtra("CardInfo", cardInfo);
        intent.putExtra("IsNewCard", isNewCard);
        intent.putExtra("giftCardSuffixValue", giftCardSuffix);
        intent.putExtra("payableTotal", payableTotal);
        intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
        intent.putExtra("giftBalance", giftBalance);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order);
        skipConfirmation = false;
        overlayView = findViewById(R.id.save_overlay_view);
        overlayView.setVisibility(View.GONE);

        Intent intent = getIntent();
        Object storeExtra = intent.getSerializableExtra("Store");
        if (storeExtra instanceof Store) {
            store = (Store) storeExtra;
        }
        TextView storeNameTextView = findViewById(R.id.storeNameTextView);
        storeNameTextView.setText(store != null && store.name != null ? store.name : "");
        // The phone number screen sends the amount as a double; a missing one shows nothing.
        TextView orderTotalValueTextView = findViewById(R.id.orderTotalValueTextView);
        if (intent.hasExtra("payableTotal") && intent.getExtras().get("payableTotal") instanceof Double) {
            orderTotalValueTextView.setText(String.format(java.util.Locale.US, "$%.2f", intent.getDoubleExtra("payableTotal", 0.0d)));
        }
    }

    /** Back asks first; the dialog's OK (ExitOnOkListener) sets skipConfirmation and comes back here. */
    @Override
    public void onBackPressed() {
        if (skipConfirmation) {
            skipConfirmation = false;
            super.onBackPressed();
            return;
        }
        AlertDialogFragment.showContent(this, "Your order has not been placed. Do you want to go back?", "OK",
                AlertDialogFragment.ModelType.ALERT, new ExitOnOkListener(this));
    }

    @Override
    protected void onDestroy() {
        if (overlayView != null && overlayView.getContext() == this) {
            overlayView = null;
        }
        super.onDestroy();
    }

    /** Closes the progress dialog if it is showing. */
    static void dismissProgress(GiftCardActivity activity) {
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        activity.progressDialog = null;
    }
}
