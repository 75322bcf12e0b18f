package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Security (change password, fingerprint sign-in): the screen runs its integrity checks, puts the
 * security layout into the base frame with the title bar hidden and the home button shown, then
 * hands the home button's label to the hidden accessibility helper and stops there.
 */
@RunWith(RobolectricTestRunner.class)
public class SecurityJobsTest {

    @Test
    public void securityScreenShowsItsFormThenStopsAtHiddenAccessibilityHelper() {
        ActivityController<SecurityActivity> controller = Robolectric.buildActivity(SecurityActivity.class);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the home button's label goes to a hidden helper", stop);
        assertTrue("stopped at a hidden name, got " + stop, stop instanceof HiddenNameException);
        SecurityActivity activity = controller.get();
        assertNotNull(activity.findViewById(R.id.newPassword));
        assertNotNull(activity.findViewById(R.id.conformPassword));
        assertEquals(View.GONE, activity.headerView.getVisibility());
        assertEquals(View.VISIBLE, activity.homeImageView.getVisibility());
    }
}
