package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Enrol and register, last step: the settings screen runs its integrity checks before it loads
 * its preferences; the first check reads its file names from hidden strings and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Test
    public void settingsScreenStopsInItsIntegrityCheck() {
        Throwable stop = null;
        try {
            Robolectric.buildActivity(SettingsActivity.class).setup();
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
