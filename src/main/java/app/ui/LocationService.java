package app.ui;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Location;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.util.Log;

import com.google.android.gms.location.LocationRequest;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Handles wakeful intents forwarded by GeofenceReceiver: location results, geofence transitions,
 * activity recognition, trip reports and forced reports. At most one report is sent per intent.
 */
public class LocationService extends IntentService {

    private SharedPreferences preferences;
    /**
     * Static, so it outlives a single service instance. It is the baseline for the sameness, time
     * and distance checks on the next report.
     */
    private static Observation lastResult = null;
    /**
     * Set only by a SEND_LATEST_LOCATION_REPORT intent; while true, the sameness and throttling
     * checks are skipped.
     */
    private boolean forceReport = false;

    /**
     * Keeps the configuration a report was answered with and applies its tracking mode; a null
     * answer changes nothing.
     */
    static void applyConfig(ServerConfig response) {
        if (response != null) {
            SessionManager.getInstance().config = response;
            updateTrackingMode();
        }
    }

    /*
     * Applies the tracking mode from the server configuration to the location tracker
     */
    static void updateTrackingMode() {
        final ServerConfig config = SessionManager.getInstance().config;
        // Without a config or tracking settings the tracker is left as it is, not stopped.
        if (config == null || config.tracking == null) {
            return;
        }

        final TrackingSettings settings = config.tracking;
        final TrackingMode mode;
        // Any value other than exactly "significant" or "continuous", null included, stops
        // updates.
        if (settings.mode != null && settings.mode.equals("significant")) {
            mode = TrackingMode.SIGNIFICANT;
        } else if (settings.mode != null && settings.mode.equals("continuous")) {
            mode = TrackingMode.CONTINUOUS;
        } else {
            mode = TrackingMode.OFF;
        }

        if (mode == TrackingMode.OFF) {
            LocationTracker.getInstance().disconnectClient();
            return;
        }

        // 100: high accuracy, 102: balanced power accuracy
        final int priority = mode == TrackingMode.CONTINUOUS ? LocationRequest.PRIORITY_HIGH_ACCURACY : LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
        // Seconds to milliseconds, e.g. 30 gives 30000. The fastest interval gets the same value,
        // so updates never arrive faster than the configured period.
        final long interval = settings.intervalSeconds * 1000;

        final LocationTracker tracker = LocationTracker.getInstance();
        tracker.priority = priority;
        tracker.interval = interval;
        tracker.fastestInterval = interval;
        tracker.requestLocationUpdates();

        final LocationTracker displacementTracker = LocationTracker.getInstance();
        displacementTracker.exitFenceRadius = settings.minDistance;
        // The minimum distance becomes the radius of the exit fence around the last location,
        // placed as a separate step after updates are requested.
        displacementTracker.reportLocations();
    }

    /**
     * Stores the activity as JSON under MOTION_ACTIVITY. Null stores the serialised
     * NoOpFilter.INSTANCE rather than removing the key. The write is asynchronous.
     */
    final void saveState(MotionActivity motionActivity) {

        final java.lang.String state;
        final AdapterFactory jsonParser = new AdapterFactory();
        if (motionActivity == null) {
            state = jsonParser.toJson(NoOpFilter.INSTANCE);
        } else {
            state = jsonParser.toJson(motionActivity, motionActivity.getClass());
        }

        final SharedPreferences.Editor preferenceEditor = preferences.edit();
        preferenceEditor.putString("MOTION_ACTIVITY", state).apply();
    }

    /**
     * Returns null only when nothing was ever stored under MOTION_ACTIVITY.
     */
    private MotionActivity loadState() {
        final java.lang.String state = preferences.getString("MOTION_ACTIVITY", null);

        if (state != null) {
            final AdapterFactory jsonParser = new AdapterFactory();
            final java.lang.Object parsedActivity = jsonParser.fromJson(new StringReader(state), MotionActivity.class);

            return PrimitiveTypes.wrap(MotionActivity.class).cast(parsedActivity);
        }

        return null;
    }

    /**
     * Sends the tracked trip locations; any exception is swallowed, so callers never see a
     * failure.
     */
    private static void reportTrips() {
        /*
         * Don't unnecessarily report trips
         */
        try {
            final java.lang.String trackingToken = SessionManager.getTripSession().getTrackingId();
            if (trackingToken == null || trackingToken.isEmpty()) {
                return;
            }

            final List<Snapshot.Sample> trackingLocations = LocationTracker.getInstance().getRecentLocations();

            // An empty location list is sent as null; the event list is always empty.
            final Observation activityResult = new Observation(
                    SessionManager.getInstance().clientId,
                    trackingToken,
                    SessionManager.getInstance().getDevice(),
                    new ArrayList<ReportEvent>(), trackingLocations.size() == 0 ? null : trackingLocations,
                    null);

            // HIGH priority if open trips are being tracked
            final MessagePriority messagePriority = SessionManager.getTripSession().prefs
                    .getBoolean("has_open_trips", false) ? MessagePriority.HIGH : MessagePriority.LOW;
            // The API client is created lazily before each send.
            if (ApiClient.adService == null) {
                ApiClient.init();
            }
            ApiClient.adService.notify(messagePriority.value, activityResult, new LocationReportCallback());

        } catch (Exception ex) {
            ex.toString();
        }

    }

    public LocationService() {
        super("LocationService");
    }

    @Override
    protected void onHandleIntent(final Intent intent) {
        // Runs before any intent handling. A hash mismatch throws before the synchronized block,
        // so no branch runs. The check is skipped when there is no application context.
        final Context context = getBaseContext();
        final Context applicationContext = context != null ? context.getApplicationContext() : null;
        if (applicationContext != null) {
            final IntegrityResult integrityResult = IntegrityChecker.check(applicationContext, 0);
            final int expectedHash = integrityResult.getExpected();
            final int actualHash = integrityResult.getActual();
            if (actualHash != expectedHash) {
                new ErrorInfo(actualHash, expectedHash, 4);
                throw new IntegrityException("-1944667343");
            }
        }
        // Serialises handling within this instance only; lastResult is shared by all instances.
        synchronized (this) {
            try {
                // Branches are tested in this order and the first matching extra wins.
                if (intent != null && intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT")) {
                    final com.google.android.gms.location.LocationResult result = (intent == null || !intent.hasExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT")) ? null : (com.google.android.gms.location.LocationResult) intent
                            .getExtras().getParcelable("com.google.android.gms.location.EXTRA_LOCATION_RESULT");

                    // Take the last (i.e. most recent) location, if any
                    final int size = result.getLocations().size();
                    final Location location = size == 0 ? null : result.getLocations().get(size - 1);

                    LocationTracker.getInstance().addRecentLocation(location);

                    final Locale locale = Locale.getDefault();
                    location.getLatitude();
                    location.getLongitude();

                } else if (intent.hasExtra("com.elvetro.EXTRA_GEO_FENCE")) {
                    final RestaurantParser result = RestaurantParser.fromIntent(intent);

                    // Any errorCode other than -1 ends handling before a location is added or a
                    // report is sent.
                    if (result.errorCode != -1) {
                        java.lang.String.format("%d", result.errorCode);
                        return;
                    }

                    final Location location = result.location;
                    LocationTracker.getInstance().addRecentLocation(location);

                    final List<java.lang.String> ids = new ArrayList<>();
                    boolean shouldPostActivity = false;

                    // enumerate geofence ids (transitions 1: enter, 2: exit, 4: dwell)
                    if (result.transitionType == 1 || result.transitionType == 4 || result.transitionType == 2) {
                        for (GeofenceData geofence : result.geofences) {
                            ids.add(geofence.getRequestId());
                        }

                        // On enter, report unless the tracked site's geofence is the only one;
                        // on exit, report if the tracked site's geofence is among them
                        final java.lang.String geofenceEventType;
                        if (result.transitionType == 1) {
                            geofenceEventType = VlType.VLTypeGeoFenceEnter.code;
                            shouldPostActivity = ids.size() != 1 || !ids.contains(SessionManager.getInstance()
                                    .getTrackedSiteId());
                        } else {
                            geofenceEventType = null;
                            // Exit posts a null event type and reports only if the tracked site is
                            // among the ids; dwell never reports.
                            shouldPostActivity = result.transitionType != 4 && ids.contains(SessionManager.getInstance()
                                    .getTrackedSiteId());
                        }
                        // Posted for every handled transition, whether or not a report follows.
                        EventLog.events.record(location, geofenceEventType, 0.0f, null);
                    }

                    final Locale locale = Locale.getDefault();
                    // Only when shouldPostActivity is set does a geofence fall through to the
                    // shared report path below.
                    if (!shouldPostActivity) {
                        return;
                    }
                } else if (com.google.android.gms.location.ActivityRecognitionResult.hasResult(intent)) {
                    final com.google.android.gms.location.ActivityRecognitionResult result = com.google.android.gms.location.ActivityRecognitionResult.extractResult(intent);

                    // Only the first (most probable) activity is used.
                    final MotionActivity motionActivity = new MotionActivity(result.getProbableActivities().get(0));
                    if (motionActivity != null) {

                        // Get the top activity; types outside 0..19 count as unknown (4)
                        final int currentType = motionActivity.type;
                        final java.lang.String currentState = EventLog.typeName(currentType > 19 || currentType < 0 ? 4 : currentType);

                        // Get the last state
                        java.lang.String lastState = null;
                        // loadState parses the stored JSON again on each call.
                        if (loadState() != null) {
                            final int lastType = loadState().type;
                            lastState = EventLog.typeName(lastType > 19 || lastType < 0 ? 4 : lastType);
                        }

                        // Reports only when the mapped name changes, e.g. stored type 25 and
                        // current type 4 both map to 4, so nothing is sent.
                        if (lastState == null || !currentState.equals(lastState)) {

                            final List<MotionActivityBlob> motionBlobs = new ArrayList<>();

                            final int stateType = motionActivity.type;
                            final java.lang.String stateString = EventLog.typeName(stateType > 19 || stateType < 0 ? 4 : stateType);
                            motionBlobs.add(new MotionActivityBlob());

                            Observation activityRecognitionResult = LocationTracker.getInstance().getActivityResult();
                            // A report equal to lastResult is replaced by one carrying only client
                            // id, token and device.
                            if (activityRecognitionResult != null && !activityRecognitionResult.isSameAs(lastResult)) {
                                final AdapterFactory jsonParser = new AdapterFactory();
                                final java.lang.Object firstLocation = activityRecognitionResult.samples.get(0);
                                if (firstLocation == null) {
                                    jsonParser.toJson(NoOpFilter.INSTANCE);
                                } else {
                                    jsonParser.toJson(firstLocation, firstLocation.getClass());
                                }
                            } else {
                                activityRecognitionResult = new Observation(
                                        SessionManager.getInstance().clientId,
                                        SessionManager.getTripSession().getTrackingId(),
                                        SessionManager.getInstance().getDevice(), null, null, null);
                            }

                            // Below API 26 the stored state is not updated here.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                saveState(motionActivity);
                            }
                            if (ApiClient.adService == null) {
                                ApiClient.init();
                            }
                            ApiClient.adService.notify(MessagePriority.LOW.value, activityRecognitionResult, new ActivityReportCallback(this, motionActivity));
                        }
                    }
                    final int type = result.getProbableActivities().get(0).getType();
                    // The activity branch never reaches the shared report path.
                    return;
                } else if (intent.hasExtra("com.elvetro.EXTRA_BLE")) {

                } else if (intent.hasExtra("com.elvetro.EXTRA_TRACKING_LOCS")) {
                    // Report the tracked trip locations
                    LocationService.reportTrips();
                    return;
                } else if (intent.hasExtra("com.elvetro.SEND_LATEST_LOCATION_REPORT")) {
                    // Falls through to the shared report path with throttling disabled.
                    forceReport = true;
                } else {
                    return;
                }

                // Shared path for location results, reporting geofence events and forced reports.
                final Observation currentActivityResult = LocationTracker.getInstance().getActivityResult();

                if (currentActivityResult == null) {
                    return;
                }

                final List<Snapshot.Sample> mLocations = currentActivityResult.samples;

                // Nothing is sent without locations, even when forced.
                if (mLocations == null || mLocations.size() == 0) {
                    return;
                }

                if (!forceReport) {
                    // First check if it's trace worthy
                    if (currentActivityResult.isSameAs(LocationService.lastResult)) {
                        return;
                    }

                    // Next - to save on network use check if either the travel
                    // distance since the last report reaches the configured minimum
                    // or the configured delivery period has passed
                    final ServerConfig config = SessionManager.getInstance().config;
                    // Without tracking settings there is no threshold yet, so the report is sent.
                    final TrackingSettings tracking = config != null ? config.tracking : null;
                    final int timeDiff = currentActivityResult.distance(LocationService.lastResult);
                    final int minTime = tracking != null ? tracking.intervalSeconds * 1000 : 0;

                    final float distanceTravelled = currentActivityResult.similarity(LocationService.lastResult);
                    final float minMetres = tracking != null ? tracking.minDistance : 0f;

                    // Either threshold suffices. With a 60 s interval and 100 m minimum, 40 s and
                    // 120 m sends, while 40 s and 50 m does not. timeDiff is compared in
                    // milliseconds.
                    if (!(distanceTravelled >= minMetres) && timeDiff < minTime) {
                        return;
                    }
                }

                final MessagePriority messagePriority = MessagePriority.HIGH;

                final MotionActivity lastMotionActivity = loadState();
                List<MotionActivityBlob> motionActivities = null;
                if (lastMotionActivity != null) {
                    motionActivities = new ArrayList<>();

                    final int lastType = lastMotionActivity.type;
                    final java.lang.String stateString = EventLog.typeName(lastType <= 19 && lastType >= 0 ? lastType : 4);
                    motionActivities.add(new MotionActivityBlob());
                }

                // The copy keeps motion entries, or null when the report has no motion.
                final Observation myActivityResult = new Observation(currentActivityResult.name,
                        currentActivityResult.label,
                        currentActivityResult.source,
                        currentActivityResult.items, currentActivityResult.samples,
                        currentActivityResult.group != null ? currentActivityResult.group.entries : null);

                // Updated before the send, so a failed send still becomes the baseline for the
                // next checks.
                LocationService.lastResult = myActivityResult;

                try {
                    if (ApiClient.adService == null) {
                        ApiClient.init();
                    }
                    ApiClient.adService.notify(messagePriority.value, currentActivityResult, new LocationReportCallback());

                } catch (Exception ex) {
                    ex.toString();
                }

            } catch (Exception ex) {
                Log.w("LocationService", ex);
            } finally {
                forceReport = false;
                if (intent != null) {
                    // Runs on every exit from the try, early returns included, so the wakeful
                    // intent is always completed once handling starts.
                    GeofenceReceiver.completeWakefulIntent(intent);
                }
            }
        }
    }

    /**
     * @return the lastResult
     */
    static Observation getLastResult() {
        return lastResult;
    }

    @Override
    public void attachBaseContext(Context ctx) {
        super.attachBaseContext(ctx);
    }
    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }
    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }
    @Override
    public Resources getResources() {
        // Same check as onHandleIntent, run on every resource lookup.
        final Context context = getBaseContext();
        final Context applicationContext = context != null ? context.getApplicationContext() : null;
        if (applicationContext != null) {
            final IntegrityResult integrityResult = IntegrityChecker.check(applicationContext, 0);
            final int expectedHash = integrityResult.getExpected();
            final int actualHash = integrityResult.getActual();
            if (actualHash != expectedHash) {
                new ErrorInfo(actualHash, expectedHash, 4);
                throw new IntegrityException("-381217663");
            }
        }
        return super.getResources();
    }
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; null is returned once the check passes.
        final Context context = getBaseContext();
        final Context applicationContext = context != null ? context.getApplicationContext() : null;
        if (applicationContext != null) {
            final BasketCheck check = IntegrityChecker.verify(new AppContextHolder(applicationContext), 0);
            final int expectedHash = check.getExpected();
            final int actualHash = check.getActual();
            if (actualHash != expectedHash) {
                final List<java.lang.Object> outOfBoundsHashes = new ArrayList<>();
                outOfBoundsHashes.add(check.getDetail());
                throw new IntegrityException("-1581709711");
            }
        }
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // saveState and loadState need preferences, so they only work after onCreate.
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
    }
}
