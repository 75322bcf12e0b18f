package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Check in at a store: the home grid opens CheckInTracker with its extras. */
@RunWith(RobolectricTestRunner.class)
public class CheckInJobsTest {

    private static CheckInTracker open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CheckInTracker.class);
        intent.putExtra("GroupCode", "G1");
        intent.putExtra("checkincode", "4711");
        intent.putExtra("auto_interval", 30);
        intent.putExtra("title", "Check in");
        return Robolectric.buildActivity(CheckInTracker.class, intent).setup().get();
    }

    @Test
    public void tapToCheckInStopsAtHiddenPreferenceWrite() {
        CheckInTracker tracker = open();
        assertEquals("Check in", tracker.getTitle().toString());
        assertSame(tracker, CheckInTracker.instances.get("G1").activity);
        TextView button = tracker.findViewById(R.id.checkincodetext);
        assertEquals(tracker.getString(R.string.taptocheckin), button.getText().toString());
        try {
            button.performClick();
            fail("the check-in time is stored through a hidden class");
        } catch (HiddenNameException expected) {
            assertTrue(tracker.checkInTime.after(new Date()));
        }
    }

    @Test
    public void validCodeIsShownAndButtonLocked() {
        CheckInTracker tracker = open();
        tracker.checkInTime = new Date(System.currentTimeMillis() + 600_000L);
        CheckInTracker.CheckInTask task = tracker.new CheckInTask(tracker.rootView, true);
        task.onPostExecute(task.doInBackground());
        shadowOf(Looper.getMainLooper()).idle();
        TextView button = tracker.findViewById(R.id.checkincodetext);
        assertEquals(tracker.getString(R.string.checkincodetext) + " 4711", button.getText().toString());
        assertFalse(button.isEnabled());
        assertTrue(tracker.codeVisible);
    }

    @Test
    public void expiredCodeClearsAndReenables() {
        CheckInTracker tracker = open();
        tracker.checkInTime = new Date(System.currentTimeMillis() - 1000L);
        CheckInTracker.CheckInTask task = tracker.new CheckInTask(tracker.rootView, true);
        task.onPostExecute(task.doInBackground());
        shadowOf(Looper.getMainLooper()).idle();
        TextView button = tracker.findViewById(R.id.checkincodetext);
        assertTrue(button.isEnabled());
        assertFalse(tracker.codeVisible);
        assertEquals(null, CheckInTracker.getCurrentToken(tracker));
    }
}
