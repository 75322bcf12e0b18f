package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RewardsPaymentJobsTest {

    @Before
    public void runTasksInline() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    private AmountActivity openAmountWithCountryAndState() {
        AmountActivity activity = Robolectric.buildActivity(AmountActivity.class).setup().get();
        ((Spinner) activity.findViewById(R.id.amount_country_spinner)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.amount_state_spinner)).setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Reload: a preset amount is checked and shown in the footer. */
    @Test
    public void reloadPresetAmountIsChecked() {
        AmountActivity activity = openAmountWithCountryAndState();
        ((Button) activity.findViewById(R.id.amount_button1)).performClick();
        assertEquals("$10", activity.amount);
        activity.findViewById(R.id.amount_check_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView footer = (TextView) activity.findViewById(R.id.amount_footer);
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertEquals("10.00", footer.getText().toString());
    }

    /** Reload: after another preset is picked, each preset still picks the amount it shows. */
    @Test
    public void reloadPresetsKeepTheirAmounts() {
        AmountActivity activity = openAmountWithCountryAndState();
        ((Button) activity.findViewById(R.id.amount_button1)).performClick();
        ((Button) activity.findViewById(R.id.amount_button3)).performClick();
        assertEquals("$50", activity.amount);
        ((Button) activity.findViewById(R.id.amount_button2)).performClick();
        ((Button) activity.findViewById(R.id.amount_button4)).performClick();
        assertEquals("$100", activity.amount);
    }

    /** Reload: validate, confirm YES, then the reload request stops where its API call is missing. */
    @Test
    public void reloadSubmitStopsAtMissingApiCall() {
        AmountActivity activity = openAmountWithCountryAndState();
        assertEquals("Canada", activity.selectedCountry);
        assertEquals("AZ", activity.state);
        ((Button) activity.findViewById(R.id.amount_button4)).performClick();
        activity.findViewById(R.id.amount_submit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog failure = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(failure != confirm);
        assertEquals("reload request: its API call is missing from the code",
                shadowOf(failure).getMessage().toString());
    }

    @Test
    public void amountRules() {
        assertEquals(0, new java.math.BigDecimal("1250.5").compareTo(AmountActivity.parseAmount("$1,250.50")));
        assertEquals(null, AmountActivity.parseAmount("abc"));
        AmountActivity activity = Robolectric.buildActivity(AmountActivity.class).setup().get();
        activity.amount = "0";
        assertFalse(AmountActivity.isAmountValid(activity));
        assertTrue(AmountActivity.isReady(activity));
        activity.clearAmount();
        assertEquals(null, AmountActivity.getAmountText(activity));
        assertFalse(AmountActivity.isReady(activity));
    }

    /** Rewards: redeeming with an empty shipping form marks every missing field. */
    @Test
    public void rewardShippingFormMarksMissingFields() {
        RewardsDetailActivity activity = Robolectric.buildActivity(RewardsDetailActivity.class).setup().get();
        ImageRecord item = new ImageRecord();
        item.itemType = "SHIPPED_REWARD";
        item.price = "5";
        RewardsDetailActivity.access$2000(activity, item, 0);
        View form = activity.progressDialog.findViewById(R.id.shipping_submit);
        form.performClick();
        assertEquals(View.VISIBLE, RewardsDetailActivity.fullNameError(activity).getVisibility());
        assertEquals(View.VISIBLE, activity.stateError.getVisibility());
        assertEquals(View.VISIBLE, RewardsDetailActivity.countryError(activity).getVisibility());
        assertEquals(View.VISIBLE, RewardsDetailActivity.phoneError(activity).getVisibility());
        assertEquals(View.VISIBLE, activity.emailError.getVisibility());
    }

    /** Rewards: the search keeps only the matching items. */
    @Test
    public void rewardSearchFilters() {
        RewardsDetailActivity activity = Robolectric.buildActivity(RewardsDetailActivity.class).setup().get();
        ImageRecord cone = new ImageRecord();
        cone.label = "Waffle Cone";
        ImageRecord shirt = new ImageRecord();
        shirt.label = "T-Shirt";
        activity.rewardItems.add(cone);
        activity.rewardItems.add(shirt);
        RewardsDetailActivity.access$600(activity, "cone");
        assertEquals(1, activity.shownItems.size());
        RewardsDetailActivity.access$600(activity, "hat");
        assertEquals(0, activity.shownItems.size());
        assertEquals(activity.getString(R.string.reward_search_label), ShadowToast.getTextOfLatestToast());
    }
}
