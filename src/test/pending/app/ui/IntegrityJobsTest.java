package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Service;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowJobService;
import org.robolectric.shadows.ShadowService;

/** The job service of the manifest: the system starts it, it runs its checks and ends the work. */
@RunWith(RobolectricTestRunner.class)
public class IntegrityJobsTest {

    @Test
    public void startedJobIsFinishedWithoutReschedule() {
        IntegrityJobService service = Robolectric.buildService(IntegrityJobService.class).create().get();
        assertTrue(service.onStartJob(null));
        ShadowJobService shadow = Shadow.extract(service);
        assertTrue(shadow.getIsJobFinished());
        assertFalse(shadow.getIsRescheduleNeeded());
    }

    @Test
    public void startCommandStopsTheServiceAndNullIntentIsLeftAlone() {
        IntegrityJobService service = Robolectric.buildService(IntegrityJobService.class).create().get();
        ShadowService shadow = Shadow.extract(service);
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(null, 0, 1));
        assertFalse(shadow.isStoppedBySelf());
        assertEquals(Service.START_NOT_STICKY, service.onStartCommand(new Intent(), 0, 2));
        assertTrue(shadow.isStoppedBySelf());
    }
}
