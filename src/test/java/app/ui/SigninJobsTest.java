package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign in / sign up (the screen the launcher chain opens after the location screen): on start the
 * screen passes its integrity checks, then reads the shared API client and its helpers through
 * hidden-name lookups, and stops at the first of them.
 */
@RunWith(RobolectricTestRunner.class)
public class SigninJobsTest {

    @Test
    public void signinScreenStopsAtAHiddenLookupInOnCreate() {
        Throwable stop = null;
        try {
            Robolectric.buildActivity(SigninActivity.class).setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("start-up reaches a hidden name", stop);
        assertTrue("stopped at a hidden name, got " + stop, stop instanceof HiddenNameException);
        boolean inOnCreate = false;
        for (StackTraceElement frame : stop.getStackTrace()) {
            inOnCreate |= frame.getClassName().equals(SigninActivity.class.getName())
                    && frame.getMethodName().equals("onCreate");
        }
        assertTrue("stopped in SigninActivity.onCreate", inOnCreate);
    }
}
