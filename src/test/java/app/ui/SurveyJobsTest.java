package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Take a survey: a survey that is over opens the error screen with its title; the screen runs its
 * integrity check first, which reads its file names from hidden strings and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyJobsTest {

    @Test
    public void surveyErrorScreenStopsInItsIntegrityCheck() {
        Intent intent = new Intent().putExtra("surveyTitle", "Old survey");
        Throwable stop = null;
        try {
            Robolectric.buildActivity(SurveyErrorActivity.class, intent).setup();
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
