package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import com.jalvivio.client.android.app.andysfrozencustard.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Registration form, enroll: submits run one at a time; a tap while one runs waits in the queue and
 * starts when the running one ends (the registration request itself is in no file).
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationSubmitJobsTest {

    @Test
    public void secondEnrollTapWaitsForTheRunningSubmitThenRuns() {
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        FormActivity activity = Robolectric.buildActivity(FormActivity.class).setup().get();
        Button enroll = activity.findViewById(R.id.enroll);

        enroll.performClick();
        assertNotNull(activity.runningTask);
        enroll.performClick();
        assertEquals(1, activity.queuedTasks.size());

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.queuedTasks.size());
        assertNull(activity.runningTask);
    }
}
