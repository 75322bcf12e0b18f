package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Location settings: the screen passes its integrity checks, reads whether GPS is on, and then
 * stores its screen number through a hidden class, where it stops.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationSettingsJobsTest {

    @Test
    public void openingStopsAtHiddenScreenNumberWrite() {
        Throwable stop = null;
        try {
            Robolectric.buildActivity(LocationSettingsActivity.class).setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the screen number is written through a hidden class", stop);
        assertEquals(HiddenNameException.class, stop.getClass());
        assertEquals(HiddenClasses.class.getName(), stop.getStackTrace()[0].getClassName());
    }
}
