package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MailSettingsJobsTest {

    /** A touch on the opt-in toggle marks it as user-touched and still lets the toggle flip. */
    @Test
    public void toggleTouchMarksUserChange() {
        MailSettingsActivity.toggleTouched = Boolean.FALSE;
        View toggle = new View(RuntimeEnvironment.getApplication());

        boolean consumed = new ToggleTouchListener().onTouch(toggle,
                MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0));

        assertFalse(consumed);
        assertTrue(MailSettingsActivity.toggleTouched);
    }
}
