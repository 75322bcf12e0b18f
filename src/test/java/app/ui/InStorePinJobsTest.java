package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Pay in store with a PIN (InStorePinActivity): the screen sets its layout, then stops where it
 * builds its hidden request handler (ReflectionLoader), before any PIN can be entered.
 */
@RunWith(RobolectricTestRunner.class)
public class InStorePinJobsTest {

    @Test
    public void pinScreenSetsLayoutThenStopsAtItsRequestHandler() {
        ActivityController<InStorePinActivity> controller = Robolectric.buildActivity(InStorePinActivity.class);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the screen stops at a hidden name", stop);
        HiddenNameException hidden = null;
        for (Throwable t = stop; t != null; t = t.getCause()) {
            if (t instanceof HiddenNameException) {
                hidden = (HiddenNameException) t;
            }
        }
        assertNotNull("stopped at a hidden name, got " + stop, hidden);
        assertEquals(ReflectionLoader.class.getName(), hidden.getStackTrace()[0].getClassName());
        assertTrue(hidden.getMessage(), hidden.getMessage().contains("(5, 37, 17906)"));
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertEquals("its layout is set before the stop", 1, content.getChildCount());
    }
}
