package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Enrol a card: the add-card screen passes its integrity checks, lays out its form under the
 * base screen and then asks the hidden helper class for its setup, where it stops.
 */
@RunWith(RobolectricTestRunner.class)
public class AddCardJobsTest {

    @Test
    public void addCardScreenLaysOutItsFormThenStopsAtTheHiddenHelper() {
        ActivityController<ThemeSettingsActivity> controller =
                Robolectric.buildActivity(ThemeSettingsActivity.class, new Intent().putExtra("sign_in", true));
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the screen reaches a hidden class name", stop);
        Throwable cause = stop;
        while (!(cause instanceof HiddenNameException) && cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertTrue("stopped at a hidden name, got " + stop, cause instanceof HiddenNameException);

        ThemeSettingsActivity screen = controller.get();
        // The form was inflated into the base screen's content before the stop.
        assertNotNull(screen.findViewById(R.id.add_card));
        EditText username = screen.usernameField;
        assertNotNull(username);
        assertEquals(R.id.username, username.getId());
        assertNotNull(screen.passwordField);
    }
}
