package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Home and dashboard: the home screen (MenuActivity) runs its integrity checks, then reaches a
 * lookup of a hidden class and stops there; the drawer home screen (HomeActivity2) shows its menu
 * list. The screens are looked up by name, so a test is skipped while its screen is out of the build.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HomeDashboardJobsTest {

    @Test
    @SuppressWarnings("unchecked")
    public void homeScreenStopsAtAHiddenName() {
        Class<? extends Activity> home;
        try {
            home = (Class<? extends Activity>) Class.forName("app.ui.MenuActivity");
        } catch (ClassNotFoundException e) {
            home = null;
        }
        assumeTrue("MenuActivity is in the build", home != null);
        Throwable stop = null;
        try {
            Robolectric.buildActivity(home).setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the home screen reaches a hidden name", stop);
        boolean hidden = false;
        for (Throwable t = stop; t != null; t = t.getCause()) {
            hidden |= t instanceof HiddenNameException;
        }
        boolean inChecker = false;
        for (StackTraceElement frame : stop.getStackTrace()) {
            inChecker |= frame.getClassName().equals(IntegrityChecker.class.getName());
        }
        assertTrue("stopped at a hidden name, got " + stop, hidden || inChecker);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void drawerHomeScreenShowsItsMenuList() {
        Class<? extends Activity> screen = null;
        try {
            screen = (Class<? extends Activity>) Class.forName("app.ui.HomeActivity2");
        } catch (ClassNotFoundException e) {
            // still out of the build
        }
        assumeTrue("HomeActivity2 is in the build", screen != null);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        assertNotNull(activity.findViewById(com.jalvivio.client.android.app.andysfrozencustard.R.id.expandableList));
    }
}
