package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Order feedback: the five-star screen, opened for an order, passes its integrity checks and sets
 * its layout, then builds its request manager through a hidden class name and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderFeedbackJobsTest {

    @Test
    public void feedbackScreenSetsItsLayoutThenStopsAtTheHiddenManager() {
        Intent intent = new Intent().putExtra(OdFeedbackActivity.EXTRA_OD_ORDER_ID, "4711");
        ActivityController<OdFeedbackActivity> controller = Robolectric.buildActivity(OdFeedbackActivity.class, intent);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the manager's class name is hidden", stop);
        boolean hidden = false;
        for (Throwable t = stop; t != null; t = t.getCause()) {
            hidden |= t instanceof HiddenNameException;
        }
        assertTrue("stopped at a hidden name, got " + stop, hidden);
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertEquals("the feedback layout was set before the stop", 1, content.getChildCount());
    }
}
