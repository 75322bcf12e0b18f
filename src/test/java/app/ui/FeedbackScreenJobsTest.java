package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Order feedback (happy or sad): the screen, opened for an order, shows its first fragment, which
 * lays out its feeling rows and then styles its header through a helper looked up by hidden name,
 * where it stops.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackScreenJobsTest {

    @Test
    public void firstFragmentStopsAtHiddenHelperAfterItsLayout() {
        Intent intent = new Intent().putExtra("OrderIdArg", "4711");
        Throwable stop = null;
        try {
            Robolectric.buildActivity(FeedbackActivity.class, intent).setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the header helper's name is hidden", stop);
        boolean hidden = false;
        for (Throwable t = stop; t != null; t = t.getCause()) {
            hidden |= t instanceof HiddenNameException;
        }
        assertTrue("stopped at a hidden name, got " + stop, hidden);
        Throwable root = stop;
        while (!(root instanceof HiddenNameException)) {
            root = root.getCause();
        }
        boolean inFragment = false;
        for (StackTraceElement frame : root.getStackTrace()) {
            inFragment |= frame.getClassName().equals(FeedbackFragment.class.getName())
                    && frame.getMethodName().equals("onViewCreated");
        }
        assertTrue("the stop is in the feeling screen's onViewCreated", inFragment);
    }
}
