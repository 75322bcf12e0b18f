package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Take a survey, last step: a submitted survey opens the success screen with the sizes and the
 * screen name; the screen runs its integrity check first, which reads its file names from hidden
 * strings and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class SuccessScreenJobsTest {

    @Test
    public void successScreenStopsInItsIntegrityCheck() {
        Intent intent = new Intent().putExtra("screenwidth", 1080).putExtra("topbottomspace", 17)
                .putExtra("screen", "survey");
        Throwable stop = null;
        try {
            Robolectric.buildActivity(SuccessScreenActivity.class, intent).setup();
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
