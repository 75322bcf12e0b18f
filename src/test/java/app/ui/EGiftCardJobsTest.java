package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Buy an e-gift card: the card screen shows the title it is opened with, the personalize screen
 * opened with the card the card screen sends lays out its form with Next disabled, and the cart
 * and the order summary show their titles and back buttons; each then asks a hidden helper class
 * for its next step and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class EGiftCardJobsTest {

    @Test
    public void cardScreenShowsItsTitleThenStopsAtHiddenHelper() {
        Intent intent = new Intent().putExtra("title", "Gift cards");
        ActivityController<EGiftCardActivity> controller = Robolectric.buildActivity(EGiftCardActivity.class, intent);
        assertThrows(HiddenNameException.class, controller::setup);
        EGiftCardActivity activity = controller.get();
        assertEquals("Gift cards", activity.titleView.getText().toString());
        assertEquals(View.VISIBLE, activity.homeButton.getVisibility());
    }

    @Test
    public void personalizeScreenWithChosenCardStopsAtHiddenHelperWithNextDisabled() {
        CardItem card = new CardItem();
        card.quantity = 2;
        card.deliveryDate = "2026-12-24";
        Intent intent = new Intent().putExtra("EGiftCard", card);
        ActivityController<PersonalizeEGiftActivity> controller =
                Robolectric.buildActivity(PersonalizeEGiftActivity.class, intent);
        assertThrows(HiddenNameException.class, controller::setup);
        PersonalizeEGiftActivity activity = controller.get();
        TextView next = activity.findViewById(R.id.tvNextBtn);
        assertFalse("Next waits for the names and e-mail", next.isEnabled());
        assertEquals(View.GONE, activity.titleView.getVisibility());
    }

    @Test
    public void cartShowsItsTitleThenStopsAtHiddenHelper() {
        ActivityController<EgiftPaymentActivity> controller = Robolectric.buildActivity(EgiftPaymentActivity.class);
        assertThrows(HiddenNameException.class, controller::setup);
        EgiftPaymentActivity activity = controller.get();
        assertEquals(activity.getString(R.string.e_gift_card_cart_screen_title), activity.titleView.getText().toString());
        assertEquals(View.VISIBLE, activity.backButton.getVisibility());
    }

    @Test
    public void orderSummaryWithPlacedOrderShowsItsTitleThenStopsAtHiddenHelper() {
        Intent intent = new Intent()
                .putExtra("paymentData", "[]")
                .putExtra("paymentpromationdata", "[]")
                .putExtra("paymentpromationCount", "0")
                .putExtra("billingInfo", "[]")
                .putExtra("subTotal", "25.00")
                .putExtra("totalprice", "25.00")
                .putExtra("ordernumber", 1042);
        ActivityController<OrderSummaryActivity> controller =
                Robolectric.buildActivity(OrderSummaryActivity.class, intent);
        assertThrows(HiddenNameException.class, controller::setup);
        OrderSummaryActivity activity = controller.get();
        assertEquals(activity.getString(R.string.e_gift_card_order_summary_screen_title),
                activity.titleView.getText().toString());
        assertEquals(View.VISIBLE, activity.backButton.getVisibility());
    }

    @Test
    public void cartCheckoutErrorReplyShowsTheServerMessage() {
        ActivityController<EgiftPaymentActivity> controller = Robolectric.buildActivity(EgiftPaymentActivity.class);
        assertThrows(HiddenNameException.class, controller::setup);
        EgiftPaymentActivity activity = controller.get();
        new PaymentResponseHandler(activity).onChanged("{\"errorMessage\":\"Card declined\"}");
        activity.getFragmentManager().executePendingTransactions();
        Fragment alert = activity.getFragmentManager().findFragmentByTag("Modelpoup");
        assertEquals("Card declined", alert.getArguments().getString("content"));
    }
}
