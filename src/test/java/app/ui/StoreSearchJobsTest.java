package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Store search, the menu, the card screen and store details run their integrity checks first.
 * Store search and the menu hand their stamp to IntegrityChecker.checkSignature, which compares it
 * with the number of files in the app's storage, so they stop in their own check with their stamp;
 * the card screen and store details pass their checks and stop at a hidden class name.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreSearchJobsTest {

    @Test
    public void storeSearchStopsInItsSignatureCheck() {
        assertStopsInOwnCheck(LoginActivity.class, new Intent(), "1369835240");
    }

    @Test
    public void menuStopsInItsSignatureCheck() {
        assertStopsInOwnCheck(MenuActivity.class, new Intent(), "-1253968213");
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

    private static void assertStopsInOwnCheck(Class<? extends android.app.Activity> screen, Intent intent, String stamp) {
        Throwable stop = stopOf(screen, intent);
        assertTrue("stopped in an integrity check, got " + stop, stop instanceof IntegrityException);
        assertEquals(stamp, stop.getMessage());
        assertEquals(screen.getName(), stop.getStackTrace()[0].getClassName());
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
