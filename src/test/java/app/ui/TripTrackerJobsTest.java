package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The curbside trip tracker that starting Elvetro tracking builds: an open trip moves
 * ForegroundService to the foreground with the tracker's notification; once no trip is open the
 * service is told to stop.
 */
@RunWith(RobolectricTestRunner.class)
public class TripTrackerJobsTest {

    @Test
    public void openTripRunsTheForegroundServiceAndNoOpenTripStopsIt() {
        Application app = RuntimeEnvironment.getApplication();
        ElvetroSdk.initialize();
        ElvetroTracking.start(app, new ElvetroSettings.UsageToken("usage-token"));
        TripTracker tracker = TripTrackerBase.instance;
        tracker.notification = new Notification.Builder(app, "trips")
                .setSmallIcon(android.R.drawable.ic_dialog_map).setContentTitle("On the way").build();
        SiteInfo site = new SiteInfo();
        site.siteCsin = "site-1";

        tracker.onTripsUpdated(new TripsSnapshot(
                Collections.singletonList(new SiteTrip(site, true, false)), null,
                Collections.singletonList(new SiteStatus("site-1", ArrivalState.ARRIVED))));

        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), start.getComponent().getClassName());
        assertEquals("com.elvetro.ForegroundService.action.startForeground", start.getAction());
        ForegroundService service = Robolectric.buildService(ForegroundService.class, start)
                .create().startCommand(0, 1).get();
        assertSame(tracker.notification, shadowOf(service).getLastForegroundNotification());

        tracker.onTripsUpdated(new TripsSnapshot(
                Collections.singletonList(new SiteTrip(site, false, false)), null, null));

        Intent stop = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), stop.getComponent().getClassName());
        assertEquals("com.elvetro.ForegroundService.action.stopForeground", stop.getAction());
    }

    @Test
    public void startTripChecksSiteTokenAndRegistrationInTurnAndReportsEachFailure() {
        List<SdkEvent<?>> events = new ArrayList<>();
        List<Observation> reports = new ArrayList<>();
        AdService before = ApiClient.adService;
        ApiClient.adService = recording(reports);
        try {
            TripTracker tracker = new TripTracker(RuntimeEnvironment.getApplication(), events::add);

            tracker.startTrip("", "track-token");
            tracker.startTrip("site-1", "");
            tracker.startTrip("site-1", "track-token");

            assertEquals(ErrorCode.INVALID_SITE_INSTANCE, events.get(0).payload);
            assertEquals(ErrorCode.NO_TRACK_TOKENS_FOR_SITE, events.get(1).payload);
            assertEquals(ErrorCode.NOT_AUTHENTICATED, events.get(2).payload);
            assertEquals(OrderStatus.START_TRIP, events.get(2).type);
            assertEquals(ResultCode.FAILURE, events.get(2).status);
            // Each failure is reported under "_no_tid", with its report event, while no tracking id
            // is registered.
            assertEquals(3, reports.size());
            assertEquals("_no_tid", reports.get(2).label);
            assertEquals(1, reports.get(2).items.size());

            tracker.registerTrackingId("tid-1");

            assertEquals(OrderStatus.REGISTER_TRACKING_ID, events.get(3).type);
            assertEquals(ResultCode.SUCCESS, events.get(3).status);
            assertNull(events.get(3).payload);
            assertEquals("tid-1", TrackingState.getInstance().trackingId);
        } finally {
            ApiClient.adService = before;
        }
    }

    @Test
    public void cancelTripSendsTheSiteIdInItsRequest() {
        List<Observation> reports = new ArrayList<>();
        AdService before = ApiClient.adService;
        ApiClient.adService = recording(reports);
        try {
            TripTracker tracker = new TripTracker(RuntimeEnvironment.getApplication(), event -> { });

            tracker.cancelTrip("site-7");

            assertEquals(1, reports.size());
            assertEquals(1, reports.get(0).items.size());
            assertEquals("site-7", reports.get(0).items.get(0).siteId);
        } finally {
            ApiClient.adService = before;
        }
    }

    /** An ad service that keeps each location report it is told of. */
    private static AdService recording(List<Observation> reports) {
        return new AdService() {
            @Override public void tell(Observation body, Listener<AdResponse> callback) { }
            @Override public void notify(int priority, Observation body, Listener<ServerConfig> callback) {
                reports.add(body);
            }
            @Override public void refresh(Observation body, String siteCsin, Listener<AppInfo> callback) { }
        };
    }
}
