package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Store search and store details: both screens run their integrity checks, then resolve their
 * helpers through hidden class names, and stop there.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchJobsTest {

    @Test
    public void storeSearchStopsAtAHiddenName() {
        assertStopsAtHiddenName(LoginActivity.class, new Intent());
    }

    @Test
    public void menuStopsAtAHiddenName() {
        assertStopsAtHiddenName(MenuActivity.class, new Intent());
    }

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

    private static void assertStopsAtHiddenName(Class<? extends android.app.Activity> screen, Intent intent) {
        Throwable stop = null;
        try {
            Robolectric.buildActivity(screen, intent).setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull(screen.getSimpleName() + " reaches a hidden name", stop);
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
