package com.jalvivio.client.android.app.orderahead.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.Checkin;
import app.ui.HiddenNameException;
import app.ui.PendingAction;

/**
 * The order-ahead dashboard: it opens with its title bar, and the countdown of a check-in code
 * keeps the code and its time left on screen each tick, then on expiry takes the code away and
 * stops at the hidden lookup of the store-check-in helper.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardJobsTest {

    @Test
    public void checkInCodeCountdownShowsTheCodeThenStopsAtItsHiddenHelperOnExpiry() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TextView title = home.findViewById(R.id.baseTitleText);
        assertNotNull("the dashboard opens with its title bar", title);

        home.codeInfo = new Checkin();
        home.codeInfo.code = "4821";
        home.pendingAction = new PendingAction();
        HomeActivity$20 countdown = new HomeActivity$20(home, 90000L);

        countdown.onTick(90000L);
        assertTrue(home.timerRunning);
        assertTrue(home.preferenceStore.preferences.getBoolean("IsTimerRunning", false));
        assertEquals("4821", home.getActiveCode());
        assertEquals(" 1", home.codeMinutes);
        assertEquals(home.getString(R.string.home_code_minutes), home.codeUnit);
        // shortcode_in_header is not "0", so the code and its time left stand in the title bar.
        assertEquals("4821 " + home.getString(R.string.home_code_valid) + "1" + home.getString(R.string.home_code_minutes),
                title.getText().toString());

        // In the last minute the time left is counted in seconds.
        countdown.onTick(45000L);
        assertEquals("45", home.codeMinutes);
        assertEquals(home.getString(R.string.home_code_seconds), home.codeUnit);

        Throwable stop = null;
        try {
            countdown.onFinish();
        } catch (Throwable t) {
            stop = t;
        }
        assertTrue("expiry stops at a hidden name, got " + stop, stop instanceof HiddenNameException);
        assertFalse(home.timerRunning);
        assertEquals("", home.getActiveCode());
        // The stored flag is cleared only after the hidden helper has run, so it is still set.
        assertTrue(home.preferenceStore.preferences.getBoolean("IsTimerRunning", false));
    }
}
