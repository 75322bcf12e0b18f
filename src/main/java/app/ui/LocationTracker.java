package app.ui;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.ui.FenceSet.Site;

/**
 * Tracks the device location through location updates, geofences and beacon regions.
 */
public class LocationTracker implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {
    /**
     * Radii of the concentric geofence rings around each site, smallest first, each twice the one
     * before. Index i pairs with ringDelays[i] and with the ":i" suffix of the fence id, so both
     * arrays must stay the same length.
     */
    private static float[] ringRadii = new float[]{200.0F, 400.0F, 800.0F, 1600.0F, 3200.0F};
    /**
     * Loitering delay and responsiveness for the ring with the same index in ringRadii.
     */
    private static int[] ringDelays = new int[]{2000, 2000, 2000, 2000, 2000};
    /**
     * Each UUID gets its own beacon region, monitored whether or not any site regions exist.
     */
    private static java.lang.String[] beaconUuids = new java.lang.String[]{"CAC1B6D1-1C34-4C93-BD2D-60F977648E0A", "B921D9C5-1768-4124-9541-D116081198F2", "552EE7B1-537D-4BF4-9AF5-1D59D1B75E29", "ADB309EE-9139-46E2-BA8F-79B7F464D0D9"};
    /**
     * Created lazily by getInstance.
     */
    private static LocationTracker instance;
    int priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY;
    /**
     * Location update interval in milliseconds; 600000 is ten minutes.
     */
    long interval = 600000L;
    /**
     * Always replaces the fastest interval the request derives from the interval.
     */
    long fastestInterval = 5000L;
    /**
     * Radius of the single fence placed around the last known location.
     */
    float exitFenceRadius = 200.0F;
    private Context context;
    private boolean isTracking;
    private FenceSet fences;
    private RegionMonitor trackingSession;
    private List<Snapshot.Sample> recentLocations;
    private Map<ScanRegion, Set<DetectedBeacon>> fenceMap;
    private final PendingIntent trackingIntent;
    private final PendingIntent geoFenceIntent;
    private final PendingIntent heartbeatIntent;
    private final Intent bleIntent;
    private GoogleApiClient client;

    private LocationTracker() {
        this.context = AppState.getContext();
        this.context.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        new ArrayList();
        this.recentLocations = new LinkedList();
        this.fenceMap = new HashMap();
        Intent intent = new Intent(AppState.getContext(), GeofenceReceiver.class);
        // Distinct request codes 111, 113 and 115 keep the three PendingIntents apart. tracking
        // and heartbeat wrap identical intents, so only the code separates them, and removing one
        // registration leaves the other.
        this.trackingIntent = PendingIntent.getBroadcast(AppState.getContext(), 111, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        intent = new Intent(AppState.getContext(), GeofenceReceiver.class);
        // This extra is what marks geofence broadcasts sent to the same receiver.
        intent.putExtra("com.elvetro.EXTRA_GEO_FENCE", true);
        this.geoFenceIntent = PendingIntent.getBroadcast(AppState.getContext(), 113, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        intent = new Intent(AppState.getContext(), GeofenceReceiver.class);
        this.heartbeatIntent = PendingIntent.getBroadcast(AppState.getContext(), 115, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        this.bleIntent = new Intent(AppState.getContext(), GeofenceReceiver.class);
        this.bleIntent.putExtra("com.elvetro.EXTRA_BLE", true);
        // Beacon scanning needs Bluetooth LE, which starts at API 18.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            BeaconScanner scanner = BeaconScanner.getInstance(AppState.getContext());
            boolean bound = scanner.isBound();
            List parsers = scanner.parsers;
            if (bound) {
                parsers = Collections.unmodifiableList(scanner.parsers);
            }
            parsers.add(new BeaconLayoutParser().setLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24,d:25-25"));
        }

    }

    /**
     * Turns every detected beacon across all regions into an "enter" entry holding its three ids.
     * Returns null when no region is recorded, but an empty list when regions exist with no
     * beacons.
     */
    private List<FenceEntry> buildFenceEntries() {
        if (this.fenceMap.size() > 0) {
            List<FenceEntry> res = new ArrayList<>();
            Iterator<Set<DetectedBeacon>> setIterator = this.fenceMap.values().iterator();

            while (setIterator.hasNext()) {
                Set<DetectedBeacon> beacons = setIterator.next();
                Iterator<DetectedBeacon> beaconIterator = beacons.iterator();

                while (beaconIterator.hasNext()) {
                    DetectedBeacon beacon = beaconIterator.next();
                    FenceEntry entry = new FenceEntry("enter");
                    entry.values[0] = beacon.getId1().toUuid().toString();
                    entry.values[1] = beacon.getId2().asString();
                    entry.values[2] = beacon.getId3().asString();
                    res.add(entry);
                }
            }

            return res;
        } else {
            return null;
        }
    }

    /**
     * Does nothing while EventLog is disabled. The client is built once, and only when the
     * availability check returns 0. If it is already connected, onConnected runs directly because
     * no callback will come; if it is connecting, this waits for the callback.
     */
    private void connectClient() {
        if (!EventLog.isEnabled()) {
            return;
        }
        boolean isPlayServicesAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(AppState.getContext()) == ConnectionResult.SUCCESS;
        if (isPlayServicesAvailable && this.client == null) {
            GoogleApiClient.Builder builder = new GoogleApiClient.Builder(AppState.getContext())
                    .addApi(LocationServices.API)
                    .addApi(ActivityRecognition.API);
            builder.addConnectionCallbacks(this);
            builder.addOnConnectionFailedListener(this);
            this.client = builder.build();
        }

        if (this.client != null) {
            if (!this.client.isConnected() && !this.client.isConnecting()) {
                this.client.connect();
            } else if (this.client.isConnected()) {
                this.onConnected((Bundle) null);
            }
        } else {
            TrackingState.getInstance().onClientUnavailable();
        }

    }

    /**
     * Before connection this only starts connecting; onConnected sets isTracking and calls back
     * here.
     */
    public final void requestLocationUpdates() {
        if (!isTracking) {
            connectClient();
            return;
        }
        com.google.android.gms.location.LocationRequest locationRequest = new com.google.android.gms.location.LocationRequest();
        locationRequest.setPriority(priority);
        locationRequest.setInterval(interval);
        locationRequest.setFastestInterval(fastestInterval);
        LocationServices.FusedLocationApi.requestLocationUpdates(client, locationRequest, trackingIntent);
        // Activity updates every 60000 ms go to heartbeatIntent.
        ActivityRecognition.ActivityRecognitionApi.requestActivityUpdates(client, 60000L, heartbeatIntent);
    }

    /**
     * Replaces the geofence around the last known location.
     */
    public final void reportLocations() {
        // Reuses the current fence id: the old fence with that id is removed before the new one is
        // added. With no id, the remove list is empty.
        if (!isTracking) return;

        java.lang.String fenceId = TrackingState.getInstance().getCurrentFenceId();
        boolean noFenceId = fenceId == null;
        List<java.lang.String> fenceIds = new ArrayList<>();

        if (noFenceId == false) {
            fenceIds.add(fenceId);
        }

        LocationServices.GeofencingApi.removeGeofencesByIds(client, fenceIds);

        final List<GeofenceData> lastLocationFences = new ArrayList<>();
        Location location = AppState.getLocationState().lastLocation;

        if (location != null) {
            GeofenceData.Builder builder = new GeofenceData.Builder();
            builder.transitionTypes = 2;
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            float radius = exitFenceRadius;
            builder.regionType = 1;
            builder.latitude = latitude;
            builder.longitude = longitude;
            builder.radius = radius;
            // -1 means the fence does not expire.
            builder.expirationDuration = -1L;
            builder.requestId = fenceId;
            builder.loiteringDelay = 2000;
            builder.responsiveness = 2000;
            lastLocationFences.add(builder.build());
        }

        if (lastLocationFences.size() > 0) {
            LocationServices.GeofencingApi.addGeofences(client, lastLocationFences, geoFenceIntent);
        }
    }

    /**
     * Disables the previous session before building a new one, so only one RegionMonitor stays
     * active. If the scanner is unavailable, nothing is monitored afterwards.
     */
    private void resetTrackingSession() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return;
        }
        if (this.trackingSession != null) {
            this.trackingSession.disable();
        }
        boolean isSdkEnabled = isSdkEnabled();
        if (isSdkEnabled == false) {
            return;
        }
        List<ScanRegion> regions = new ArrayList<>();
        if (this.fences != null && this.fences.sites.size() > 0) {
            Iterator<Site> it = this.fences.sites.iterator();
            while (it.hasNext()) {
                Site fence = it.next();
                // Sites with zero radius or without beacon ids get no region.
                if (fence.radius != 0.0d && fence.beaconIds != null) {
                    List<BeaconId> regionIds = new ArrayList<>();
                    Iterator idIterator = fence.beaconIds.iterator();
                    while (idIterator.hasNext()) {
                        java.lang.Object beaconId = idIterator.next();
                        // An id that fails to parse is dropped. The region is still added with the
                        // remaining ids, even if none remain.
                        try {
                            regionIds.add(BeaconId.parse(java.lang.String.valueOf(beaconId)));
                        } catch (Exception e) {
                        }

                    }
                    // Prefixing the site id keeps region names unique per site.
                    regions.add(new ScanRegion("com.elvetro:" + fence.id, regionIds));

                }
            }

        }
        for (java.lang.String uuid : beaconUuids) {
            ScanRegion region = new ScanRegion("com.elvetro.console:" + uuid, BeaconId.parse(uuid), null, null);
            regions.add(region);
        }
        BeaconScanner scanner = BeaconScanner.getInstance(AppState.getContext());
        scanner.notifier = new FenceUpdateTask.RangeListener(this);
        this.trackingSession = new RegionMonitor(new RegionEventHandler(this, scanner), regions);
    }

    /**
     * Returns null only when there is no recent location and no beacon region. If either one has
     * data, a report is built.
     */
    public final Observation getActivityResult() {
        if (this.recentLocations != null) {
            if (this.recentLocations.size() != 0 || this.fenceMap.size() != 0) {
                return new Observation(AppState.getLocationState().trackingId, AppState.getDevice().getInfo(), AppState.getLocationState().getStatus(), this.buildSiteSummaries(), this.getRecentLocations(), this.buildFenceEntries());
            }
        }

        return null;
    }


    public static Map getFenceMap(LocationTracker locationTracker) {
        return locationTracker.fenceMap;
    }

    /**
     * isTracking is set first because requestLocationUpdates and reportLocations return early
     * without it. Every fence on geoFenceIntent is removed and rebuilt as five rings for each site
     * with non-zero radius, in sites and otherSites alike. For example, sites "a" and "b" give 10
     * fences, "a:0".."a:4" and "b:0".."b:4".
     */
    @Override
    public void onConnected(Bundle bundle) {
        List<GeofenceData> ringFences;
        isTracking = true;
        Location lastLocation = LocationServices.FusedLocationApi.getLastLocation(client);
        if (lastLocation != null) {
            this.addRecentLocation(lastLocation);
        }
        requestLocationUpdates();
        if (isTracking) {
            LocationServices.GeofencingApi.removeGeofences(client, geoFenceIntent);
            if (!(fences == null || fences.sites == null)) {
                ringFences = new ArrayList<>();
                for (Site site : fences.sites) {
                    if (site.radius != 0.0d) {
                        for (int i = 0; i < ringRadii.length; i++) {
                            float ringRadius = ringRadii[i];
                            int delay = ringDelays[i];
                            GeofenceData.Builder builder = new GeofenceData.Builder();
                            builder.transitionTypes = 7;
                            double latitude = site.getLocation().getLatitude();
                            double longitude = site.getLocation().getLongitude();
                            builder.regionType = 1;
                            builder.latitude = latitude;
                            builder.longitude = longitude;
                            builder.radius = ringRadius;
                            builder.expirationDuration = -1L;
                            builder.requestId = java.lang.String.format(Locale.getDefault(), "%s:%d", site.id, i);
                            // Both timings take the ring's delay.
                            builder.responsiveness = builder.loiteringDelay = delay;
                            ringFences.add(builder.build());
                            java.lang.Object[] objArr = new java.lang.Object[5];
                            objArr[0] = site.id;
                            objArr[1] = Integer.valueOf(i);
                            objArr[2] = java.lang.Double.valueOf(site.getLocation().getLatitude());
                            objArr[3] = java.lang.Double.valueOf(site.getLocation().getLongitude());
                            objArr[4] = java.lang.Float.valueOf(ringRadii[i]);
                            EventLog.events.record(site.getLocation(), VlType.VLTypeAddTrackingForStore.code, ringRadius, site.id);
                        }
                    }
                }
                if (fences.otherSites != null) {
                    Iterator<Site> it = fences.otherSites.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        Site site = it.next();
                        if (site.radius != 0.0d) {
                            for (int i = 0; i < ringRadii.length; i++) {
                                float ringRadius = ringRadii[i];
                                int delay = ringDelays[i];
                                GeofenceData.Builder builder = new GeofenceData.Builder();
                                builder.transitionTypes = 7;
                                double latitude = site.getLocation().getLatitude();
                                double longitude = site.getLocation().getLongitude();
                                builder.regionType = 1;
                                builder.latitude = latitude;
                                builder.longitude = longitude;
                                builder.radius = ringRadius;
                                builder.expirationDuration = -1L;
                                builder.requestId = java.lang.String.format(Locale.getDefault(), "%s:%d", site.id, i);
                                builder.loiteringDelay = delay;
                                builder.responsiveness = delay;
                                ringFences.add(builder.build());
                                java.lang.Object[] objArr = new java.lang.Object[5];
                                objArr[0] = site.id;
                                objArr[1] = Integer.valueOf(i);
                                objArr[2] = java.lang.Double.valueOf(site.getLocation().getLatitude());
                                objArr[3] = java.lang.Double.valueOf(site.getLocation().getLongitude());
                                objArr[4] = java.lang.Float.valueOf(ringRadii[i]);
                                EventLog.events.record(site.getLocation(), VlType.VLTypeAddTrackingForStore.code, ringRadius, site.id);
                            }
                        }
                    }
                }
                if (ringFences.size() > 0) {
                    LocationServices.GeofencingApi.addGeofences(client, ringFences, geoFenceIntent);
                }
            }
        }
        // Must follow the rebuild, because the remove-all above also deletes the last-location
        // fence.
        reportLocations();
        resetTrackingSession();
    }

    /**
     * A suspension or failure stops tracking; later update requests only try to reconnect.
     */
    @Override
    public void onConnectionSuspended(int i) {
        isTracking = false;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        isTracking = false;
    }

    /** True while connected with updates requested, until a disconnect, suspension or failure. */
    final boolean isTracking() {
        return isTracking;
    }

    /**
     * Double-checked so the lock is taken only while no instance exists.
     */
    public static LocationTracker getInstance() {
        if (instance == null) {
            synchronized (LocationTracker.class) {
                if (instance == null) {
                    instance = new LocationTracker();
                }
            }
        }
        return instance;
    }

    /**
     * One entry per site in fences.sites, so the length matches the site count.
     */
    private List<ReportEvent> buildSiteSummaries() {
        List<ReportEvent> summaries = new ArrayList<>();
        if (fences != null) {
            for (Site site : fences.sites) {
                summaries.add(new ReportEvent());
            }
        }
        return summaries;
    }

    /**
     * Acts only while tracking. Every registration is cleared before disconnecting.
     */
    void disconnectClient() {
        if (client != null && isTracking) {
            LocationServices.GeofencingApi.removeGeofences(client, geoFenceIntent);
            LocationServices.FusedLocationApi.removeLocationUpdates(client, trackingIntent);
            ActivityRecognition.ActivityRecognitionApi.removeActivityUpdates(client, heartbeatIntent);
            if (trackingSession != null) {
                trackingSession.disable();
            }
            isTracking = false;
            client.disconnect();
        }
    }

    /**
     * Any exception from the availability check counts as unavailable.
     */
    private static boolean isSdkEnabled() {
        BeaconScanner scanner = BeaconScanner.getInstance(AppState.getContext());
        boolean available;
        try {
            available = scanner.checkAvailability();
        } catch (Exception e) {
            e.toString();
            available = false;
        }
        return available;
    }

    public static Intent getBleIntent(LocationTracker locationTracker) {
        return locationTracker.bleIntent;
    }

    public static void sendTrackingLocations() {
        Intent intent = new Intent(AppState.getContext(), GeofenceReceiver.class);
        intent.putExtra("com.elvetro.EXTRA_TRACKING_LOCS", true);
        AppState.getContext().sendBroadcast(intent);
    }

    public static void sendLatestLocationReport() {
        Intent intent = new Intent(AppState.getContext(), GeofenceReceiver.class);
        intent.putExtra("com.elvetro.SEND_LATEST_LOCATION_REPORT", true);
        AppState.getContext().sendBroadcast(intent);
    }

    /**
     * Returns a new list, so callers cannot change the stored one.
     */
    public final List<Snapshot.Sample> getRecentLocations() {
        List<Snapshot.Sample> copy = new ArrayList<>();
        if (recentLocations != null) {
            for (Snapshot.Sample location : recentLocations) {
                copy.add(location);
            }
        }
        return copy;
    }

    /**
     * Keeps only the newest sample. Adding a second drops the oldest, so the size never exceeds 1.
     */
    public final void addRecentLocation(Location location) {
        Snapshot.Sample locationModel = new Snapshot.Sample(location);
        recentLocations.add(locationModel);
        if (recentLocations.size() > 1) {
            recentLocations.remove(0);
        }
        TrackingState.getInstance().updateLocation(location);
    }

    /**
     * Null is ignored and keeps the previous fences. A non-empty site list connects, or rebuilds
     * fences on an existing connection, while an empty list stops tracking. The update task always
     * runs on the main thread.
     */
    public final void setFences(FenceSet mFences) {
        if (mFences == null) return;
        fences = mFences;
        List<Site> fList = mFences.sites;

        if (fList.size() > 0) {
            connectClient();
        } else {
            disconnectClient();
        }

        new Handler(AppState.getContext().getMainLooper()).post(new FenceUpdateTask(fList));
    }

    /**
     * The beacon session is also disabled here because disconnectClient does so only while
     * tracking.
     */
    public final void clearFences() {
        fences = null;
        TrackingState.getInstance().setStatus(StateEvent.TripsListEmpty);

        disconnectClient();
        if (trackingSession != null) {
            trackingSession.disable();
        }

    }
}
