package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The basket screen as the checkout chain opens it: VehicleInfoActivity is started with the basket
 * (a CachedConfig) and, on a zero estimated total with nobody signed in, hands the same basket,
 * store and coupon flag on to BasketActivity (navigateNext). The basket carries a total but no
 * lines, so the screen lists nothing and its summary shows no items and that total.
 */
@RunWith(RobolectricTestRunner.class)
public class BasketJobsTest {

    @Test
    public void basketScreenShowsTheTotalOfTheBasketItIsSent() {
        CachedConfig cachedBasket = new CachedConfig();
        cachedBasket.basketId = "B1";
        cachedBasket.total = 12;
        Store store = new Store();
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        VehicleInfoActivity.launch(from, "B1", false, cachedBasket, store);
        Intent vehicleIntent = shadowOf(from).getNextStartedActivity();

        // The extras VehicleInfoActivity.navigateNext puts on its way to the basket screen.
        Intent intent = new Intent(from, BasketActivity.class);
        intent.putExtra("showCouponLayout", vehicleIntent.getBooleanExtra("showCouponLayout", false));
        intent.putExtra("Store", vehicleIntent.getSerializableExtra("Store"));
        intent.putExtra("basket", vehicleIntent.getSerializableExtra("basket"));
        intent.putExtra("IsCreditCard", false);
        intent.putExtra("IsOnlyGift", false);
        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class, intent).setup().get();

        assertSame(cachedBasket, basket.basket);
        assertEquals(0, basket.listView.getAdapter().getCount());
        assertEquals("0 12", basket.cartSummary.getText().toString());
    }

    @Test
    public void tenPastedDigitsFormatAsAPhoneNumberWithTheCursorAtTheEnd() {
        BasketActivity basket = Robolectric.buildActivity(BasketActivity.class).setup().get();
        basket.phoneField.addTextChangedListener(new PhoneNumberFormatter(basket));
        basket.phoneField.setText("5551234567");
        assertEquals("(555) 123-4567", basket.phoneField.getText().toString());
        assertEquals(14, basket.phoneField.getSelectionStart());
    }
}
