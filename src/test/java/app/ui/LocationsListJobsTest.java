package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Find a store from the locations list (LoginActivity, opened from the dashboard and the sign-in
 * prompt with a plain intent): the four integrity checks pass and the base frame is set up, then
 * the screen asks a hidden class for its API key right after super.onCreate and stops there,
 * before the locations list and the distance filter are laid out.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationsListJobsTest {

    @Test
    public void locationsScreenPassesItsChecksThenStopsAtTheHiddenApiKey() {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("start-up reaches a hidden name", stop);
        assertTrue("stopped at a hidden name, got " + stop, stop instanceof HiddenNameException);
        assertTrue(stop.getMessage(), stop.getMessage().startsWith("hidden name at index (5, 47,"));
        StackTraceElement caller = null;
        for (StackTraceElement frame : stop.getStackTrace()) {
            if (!frame.getClassName().endsWith("ClassLookup")) {
                caller = frame;
                break;
            }
        }
        assertEquals(LoginActivity.class.getName(), caller.getClassName());
        assertEquals("onCreate", caller.getMethodName());

        LoginActivity activity = controller.get();
        assertNotNull("the base frame is up", activity.findViewById(R.id.baseContentLayout));
        assertNull("the locations list is not reached", activity.findViewById(R.id.recyclerView));
    }
}
