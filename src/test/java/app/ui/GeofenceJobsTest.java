package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** Geofence notifications: EventReceiver hands the transition to CheckInJobService. */
@RunWith(RobolectricTestRunner.class)
public class GeofenceJobsTest {

    private static Intent transition(int type) {
        GeofenceData.Builder b = new GeofenceData.Builder();
        b.requestId = "STORE7";
        b.transitionTypes = 3;
        b.regionType = 1;
        b.expirationDuration = -1L;
        ArrayList<GeofenceData> fences = new ArrayList<>();
        fences.add(b.build());
        Location where = new Location("gps");
        where.setLatitude(40.5);
        where.setLongitude(-74.25);
        Intent intent = new Intent();
        intent.putExtra(GeofencingEvent.EXTRA_TRANSITION, type);
        intent.putExtra(GeofencingEvent.EXTRA_GEOFENCE_LIST, fences);
        intent.putExtra(GeofencingEvent.EXTRA_TRIGGERING_LOCATION, where);
        intent.putExtra("accessToken", "tok");
        return intent;
    }

    @Test
    public void receiverQueuesTransitionAsCheckInWork() {
        Context context = RuntimeEnvironment.getApplication();
        new EventReceiver().onReceive(context, transition(1));
        List<JobInfo> jobs = context.getSystemService(JobScheduler.class).getAllPendingJobs();
        assertEquals(1, jobs.size());
        assertEquals(579, jobs.get(0).getId());
        assertEquals(CheckInJobService.class.getName(), jobs.get(0).getService().getClassName());
    }

    @Test
    public void enteringFenceStopsAtHiddenApiLookup() {
        CheckInJobService service = Robolectric.buildService(CheckInJobService.class).create().get();
        try {
            service.onHandleWork(transition(1));
            fail("the check-in call reaches the hidden API service lookup");
        } catch (HiddenNameException expected) {
            assertTrue(expected.getMessage().startsWith("hidden name"));
        }
    }

    @Test
    public void errorEventPostsNothing() {
        CheckInJobService service = Robolectric.buildService(CheckInJobService.class).create().get();
        Intent intent = transition(1);
        intent.putExtra(GeofencingEvent.EXTRA_ERROR_CODE, 1000);
        service.onHandleWork(intent);
        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, Shadows.shadowOf(nm).size());
    }

    @Test
    public void unknownTransitionReadsAsNone() {
        GeofencingEvent event = GeofencingEvent.from(transition(8));
        assertEquals(-1, event.transitionType);
        assertEquals("STORE7", event.triggeringGeofences.get(0).getRequestId());
        assertNull(GeofencingEvent.from(null));
    }
}
