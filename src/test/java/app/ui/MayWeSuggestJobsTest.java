package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The upsell screen ("may we suggest"): opened with a basket and its suggestions, it runs its
 * integrity checks first, which read their names from hidden strings and stop there.
 */
@RunWith(RobolectricTestRunner.class)
public class MayWeSuggestJobsTest {

    @Test
    public void suggestionScreenStopsAtAHiddenName() {
        CachedConfig basket = new CachedConfig();
        basket.label = "Basket";
        basket.deliveryMode = "pickup";
        Intent intent = MayWeSuggestActivity.newIntentWithBasket(RuntimeEnvironment.getApplication(),
                "b1", false, new Store(), basket, new ArrayList<TimeRange>());
        Throwable stop = null;
        try {
            Robolectric.buildActivity(MayWeSuggestActivity.class, intent).setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the check reaches a hidden string", stop);
        boolean inChecker = false;
        for (StackTraceElement frame : stop.getStackTrace()) {
            inChecker |= frame.getClassName().equals(IntegrityChecker.class.getName());
        }
        assertTrue("stopped in IntegrityChecker, got " + stop, inChecker);
    }
}
