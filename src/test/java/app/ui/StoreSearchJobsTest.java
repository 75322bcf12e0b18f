package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The card screen and store details run their integrity checks first
 * (the signed package passes them), then stop at a hidden class name.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchJobsTest {

    @Test
    public void mobileNumberCardStopsAtAHiddenName() {
        assertStopsAtHiddenName(MobileNumberActivity.class, new Intent());
    }

    @Test
    public void storeDetailsStopsAtAHiddenName() {
        Store store = new Store();
        store.name = "Main Street";
        assertStopsAtHiddenName(LocationDetailsActivity.class, new Intent().putExtra("store", store));
    }

    private static Throwable stopOf(Class<? extends android.app.Activity> screen, Intent intent) {
        Throwable stop = null;
        try {
            Robolectric.buildActivity(screen, intent).setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull(screen.getSimpleName() + " stops", stop);
        return stop;
    }

    private static void assertStopsAtHiddenName(Class<? extends android.app.Activity> screen, Intent intent) {
        Throwable stop = stopOf(screen, intent);
        boolean hidden = false;
        for (Throwable t = stop; t != null; t = t.getCause()) {
            hidden |= t instanceof HiddenNameException;
            for (StackTraceElement frame : t.getStackTrace()) {
                hidden |= frame.getClassName().equals(IntegrityChecker.class.getName());
            }
        }
        assertTrue("stopped at a hidden name, got " + stop, hidden);
    }
}
