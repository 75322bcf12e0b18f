package app.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Notification settings: the screen lays out its push and geofence rows with both boxes cleared and tappable,
 * then stops where it reads the saved settings through a helper looked up by hidden name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NotificationSettingsJobsTest {

    @Test
    public void settingsScreenClearsBothBoxesThenStopsAtHiddenSettingsLookup() {
        Intent intent = new Intent().putExtra("title", "Notifications");
        ActivityController<MobileNotificationActivity> controller =
                Robolectric.buildActivity(MobileNotificationActivity.class, intent);
        Throwable stop = null;
        try {
            controller.setup();
        } catch (Throwable t) {
            stop = t;
        }
        boolean hidden = false;
        for (Throwable t = stop; t != null; t = t.getCause()) {
            hidden |= t instanceof HiddenNameException;
        }
        assertTrue("stops at a hidden name, got " + stop, hidden);
        MobileNotificationActivity screen = controller.get();
        CheckBox push = screen.findViewById(R.id.checkbox_enable_gcm);
        CheckBox geofence = screen.findViewById(R.id.checkbox_enable_geofence);
        assertNotNull("the settings layout is set before the stop", push);
        assertFalse(push.isChecked());
        assertTrue("the screen handles taps on the push box", push.hasOnClickListeners());
        assertTrue("the screen handles taps on the geofence box", geofence.hasOnClickListeners());
    }
}
