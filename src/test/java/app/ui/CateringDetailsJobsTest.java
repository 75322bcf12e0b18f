package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Catering details: the screen passes its integrity checks and builds its frame, then looks up the
 * holder of its saved config by a hidden class name and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class CateringDetailsJobsTest {

    @Test
    public void cateringDetailsStopsAtItsConfigHolderLookup() {
        Intent intent = new Intent().putExtra("storeId", "12");
        ActivityController<CateringDetailsActivity> controller =
                Robolectric.buildActivity(CateringDetailsActivity.class, intent);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("onCreate reaches a hidden name", stop);
        Throwable hidden = stop;
        while (hidden != null && !(hidden instanceof HiddenNameException)) {
            hidden = hidden.getCause();
        }
        assertNotNull("stopped at a hidden name, got " + stop, hidden);
        boolean inOnCreate = false;
        for (StackTraceElement frame : hidden.getStackTrace()) {
            inOnCreate |= frame.getClassName().equals(CateringDetailsActivity.class.getName())
                    && frame.getMethodName().equals("onCreate");
        }
        assertTrue("stopped inside CateringDetailsActivity.onCreate", inOnCreate);
        assertNotNull("the base frame was built first", controller.get().contentContainer);
    }
}
