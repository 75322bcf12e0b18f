package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The check-in page of the home pager: it shows its check-in button; a tap locks the button and
 * stores the printed card number through a hidden helper class, where the job stops.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckInPageJobsTest {

    @Test
    public void tapToCheckInStopsAtHiddenCardNumberWrite() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInScreen page = new CheckInScreen();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        TextView button = (TextView) page.getView().findViewById(R.id.checkincodetext);
        assertEquals(host.getString(R.string.checkin_button_label), button.getText().toString());

        try {
            button.performClick();
            fail("the card number write goes through a hidden class");
        } catch (HiddenNameException expected) {
        }
        assertFalse(button.isEnabled());
    }

    @Test
    public void countdownEndWithNoPendingActionsShowsTheButtonLabel() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInScreen page = new CheckInScreen();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.printedCardNumber = "4321";
        CheckInScreen.ensureCardLoaded(page);
        page.pendingActions = new ArrayList<>();

        new CheckInScreen$3(page, 1000L).onFinish();

        assertEquals(host.getString(R.string.checkin_button_label), page.checkInButton.getText().toString());
        assertTrue(page.checkInButton.isEnabled());
    }
}
