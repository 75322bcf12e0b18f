package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Location reports: a broadcast to GeofenceReceiver (the tracker's own, or a geofence transition
 * from the location host) starts LocationService with the same extras, and the service's
 * integrity check, run before any branch, stops at its hidden literal.
 */
@RunWith(RobolectricTestRunner.class)
public class GeofenceReportJobsTest {

    @Test
    public void forcedReportReachesLocationServiceAndStopsInItsIntegrityCheck() {
        Application app = RuntimeEnvironment.getApplication();
        LocationTracker.sendLatestLocationReport();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("GeofenceReceiver starts the service", started);
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("com.elvetro.SEND_LATEST_LOCATION_REPORT", false));

        LocationService service = Robolectric.buildService(LocationService.class, started).create().get();
        Throwable stop = null;
        try {
            service.onHandleIntent(started);
        } catch (Throwable t) {
            stop = t;
        }
        assertNotNull("the check reaches a hidden string", stop);
        boolean inChecker = false;
        for (StackTraceElement frame : stop.getStackTrace()) {
            inChecker |= frame.getClassName().equals(IntegrityChecker.class.getName());
        }
        assertTrue("stopped in IntegrityChecker, got " + stop, inChecker);
    }

    @Test
    public void geofenceTransitionIsHandedOnWithItsExtras() {
        Application app = RuntimeEnvironment.getApplication();
        Intent transition = new Intent().putExtra("com.elvetro.EXTRA_GEO_FENCE", true)
                .putExtra(GeofencingEvent.EXTRA_TRANSITION, 1);
        new GeofenceReceiver().onReceive(app, transition);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("com.elvetro.EXTRA_GEO_FENCE", false));
        assertEquals(1, started.getIntExtra(GeofencingEvent.EXTRA_TRANSITION, -1));
    }

    @Test
    public void sameFixAtTheSameFenceIsNotReportedAgain() {
        Location fix = new Location("gps");
        fix.setLatitude(40.0);
        fix.setLongitude(-75.0);
        Observation last = new Observation("client", "tid", null, null,
                Collections.singletonList(new Snapshot.Sample(fix)), Collections.singletonList(new FenceEntry("Home")));
        Observation current = new Observation("client", "tid", null, null,
                Collections.singletonList(new Snapshot.Sample(fix)), Collections.singletonList(new FenceEntry("Home")));
        assertTrue(current.isSameAs(last));
    }
}
