package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CheckoutChainJobsTest {

    @After
    public void clearSharedSettings() {
        BaseStoreActivity.menuSettings = null;
    }

    /** Runs the screen's set-up and gives back what stopped it (null when nothing did). */
    private static Throwable setUp(ActivityController<? extends Activity> controller) {
        try {
            controller.setup();
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    private static CachedConfig basket() {
        CachedConfig basket = new CachedConfig();
        basket.basketId = "B1";
        basket.discountedTotal = "8.50";
        basket.couponDiscount = "1.50";
        return basket;
    }

    @Test
    public void vehicleInfoOpensFromItsLaunchIntentAndStopsAtItsHiddenFieldSaver() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        Store store = new Store();
        store.name = "Main Street";
        // With the coupon layout shown, the discounted total is the payable one.
        VehicleInfoActivity.launch(from, "B1", true, basket(), store);
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(VehicleInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("8.50", next.getStringExtra("payableTotal"));
        assertEquals("1.50", next.getStringExtra("couponDiscountt"));

        ActivityController<VehicleInfoActivity> controller = Robolectric.buildActivity(VehicleInfoActivity.class, next);
        Throwable stop = setUp(controller);
        assertTrue("stopped at a hidden name, got " + stop, stop instanceof HiddenNameException);
        assertNotNull(controller.get().findViewById(R.id.vehicleMakeEditText));
    }

    @Test
    public void elvetroVehicleScreenShowsTheConfiguredTitleThenStopsAtItsHiddenHelper() {
        MenuSettings settings = new MenuSettings();
        settings.flags = new FlagSettings();
        settings.flags.title = "Which car are you in?";
        BaseStoreActivity.menuSettings = settings;

        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        VehicleInfoActivity2.start(from, "B1", false, basket(), new Store());
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(VehicleInfoActivity2.class.getName(), next.getComponent().getClassName());

        ActivityController<VehicleInfoActivity2> controller = Robolectric.buildActivity(VehicleInfoActivity2.class, next);
        Throwable stop = setUp(controller);
        assertTrue("stopped at a hidden name, got " + stop, stop instanceof HiddenNameException);
        // The menu settings' flag title replaced the layout's title before the stop.
        assertEquals("Which car are you in?",
                ((TextView) controller.get().findViewById(R.id.slideMenuTitleTextView)).getText().toString());
    }

    @Test
    public void phoneNumberScreenOpensAndStopsAtItsHiddenServiceHandler() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhoneNumberActivity.class);
        intent.putExtra("Store", new Store());
        intent.putExtra("GiftCardInfo", new GiftCardDetailsActivity.GiftCardInfo());
        ActivityController<PhoneNumberActivity> controller = Robolectric.buildActivity(PhoneNumberActivity.class, intent);
        Throwable stop = setUp(controller);
        assertTrue("stopped at a hidden name, got " + stop, stop instanceof HiddenNameException);
        assertNotNull(controller.get().findViewById(R.id.phoneNumberEditText));
    }

    @Test
    public void giftCardDetailsOpensAndStopsAtItsHiddenPresenter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GiftCardDetailsActivity.class);
        intent.putExtra("Store", new Store());
        ActivityController<GiftCardDetailsActivity> controller = Robolectric.buildActivity(GiftCardDetailsActivity.class, intent);
        Throwable stop = setUp(controller);
        assertTrue("stopped at a hidden name, got " + stop, stop instanceof HiddenNameException);
        assertNotNull(controller.get().findViewById(R.id.cardNoEditText));
    }
}
