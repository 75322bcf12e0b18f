package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PaymentGiftJobsTest {
    private PaymentActivity open(Intent intent) {
        return Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
    }

    @Test
    public void payWithoutSavedCardStopsAtHiddenName() {
        PaymentActivity activity = open(new Intent().putExtra("subTotal", "12.50"));
        assertThrows(HiddenNameException.class, () -> activity.findViewById(R.id.payButton).performClick());
    }

    @Test
    public void payWithSavedCardOpensTipScreen() {
        SavedCardData card = new SavedCardData();
        card.cardId = "c42";
        ArrayList<SavedCardData> cards = new ArrayList<>();
        cards.add(card);
        PaymentActivity activity = open(new Intent().putExtra("subTotal", "12.50").putExtra("savedCards", cards).putExtra("cardType", "visa"));
        ((EditText) activity.findViewById(R.id.tipInput)).setText("2");
        activity.findViewById(R.id.payButton).performClick();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(TipActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("c42", next.getStringArrayListExtra("savedCardList").get(0));
        assertEquals("12.50", next.getStringExtra("subTotal"));
        assertEquals("2", next.getStringExtra("tipValue"));
    }

    @Test
    public void billingValidationFlagsEmptyEnabledFields() {
        PaymentActivity activity = open(new Intent());
        PaymentActivity.billingZipEnabled = true;
        PaymentActivity.requiresCvv = false;
        boolean ok = activity.validateBillingFields(PaymentActivity.cvvInput, PaymentActivity.addressInput, PaymentActivity.cityInput, PaymentActivity.zipInput, PaymentActivity.stateInput, PaymentActivity.countryInput);
        assertEquals(false, ok);
        assertEquals("Required field", String.valueOf(PaymentActivity.zipInput.getError()));
        PaymentActivity.billingZipEnabled = false;
    }

    @Test
    public void giftCardCreateOpensAndCustomAmountStopsAtHiddenName() {
        CardItem card = new CardItem();
        card.minPrice = "5";
        card.maxPrice = "500";
        GiftCardCreateActivity activity = Robolectric.buildActivity(GiftCardCreateActivity.class,
                new Intent().putExtra("EGiftCard", card)).setup().get();
        assertEquals(activity.getString(R.string.e_gift_card_home_screen_other_text),
                ((TextView) activity.findViewById(R.id.amountText)).getText().toString());
        // An amount below the minimum disables apply, then the spoken label needs a hidden name.
        assertThrows(HiddenNameException.class, () -> activity.customAmountInput.setText("2.5"));
        assertEquals(false, activity.amountApplyButton.isEnabled());
    }

    @Test
    public void giftCardCreateShowsPresetAmountPassedIn() {
        CardItem card = new CardItem();
        card.priceOptions = new ArrayList<>(Arrays.asList("10", "25", "50"));
        card.selectedPriceIndex = 1;
        GiftCardCreateActivity activity = Robolectric.buildActivity(GiftCardCreateActivity.class,
                new Intent().putExtra("EGiftCard", card)).setup().get();
        assertEquals("$25.00", ((TextView) activity.findViewById(R.id.amountText)).getText().toString());
        assertEquals(Double.valueOf(25), activity.giftCardDetails.customPrice);
    }

    @Test
    public void tipScreenFromPaymentStopsAtHiddenTipOptions() {
        Intent intent = new Intent().putExtra("subTotal", "12.50").putExtra("paymentType", "cash").putExtra("tipValue", "2");
        assertThrows(HiddenNameException.class, () -> Robolectric.buildActivity(TipActivity.class, intent).setup());
    }
}
