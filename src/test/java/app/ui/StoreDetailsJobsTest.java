package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Store details and directions: the background-location explanation screen. */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailsJobsTest {

    @Test
    public void backgroundLocationScreenStopsAtHiddenStringOfIntegrityCheck() {
        ActivityController<BackgroundLocationActivity> controller =
                Robolectric.buildActivity(BackgroundLocationActivity.class);
        try {
            controller.create();
            fail("the integrity check before the layout reads a hidden string");
        } catch (RuntimeException expected) {
            StackTraceElement top = expected.getStackTrace()[0];
            assertEquals(IntegrityChecker.class.getName(), top.getClassName());
            assertEquals("decryptString", top.getMethodName());
            // The stop comes before super.onCreate, so no layout is set.
            assertNull(controller.get().findViewById(R.id.continueTextView));
        }
    }
}
