/*
 * Runs the client side of site trip tracking. It registers a tracking id, then starts, cancels and
 * completes trips at sites by posting Observation requests through ApiClient, and it turns server
 * trip snapshots into SDK events. Each request bundles the package name, the tracking id, cached
 * device info and recent location samples from LocationTracker, and a callback object receives the
 * outcome. The tracking id, SMS number, app version and open-trip flag are kept in
 * SharedPreferences so they survive restarts. onTripsUpdated drives the foreground service and
 * clears fences, then updateSites compares approaching and arrived sites with the last ones seen
 * to publish events. notifyListeners passes each StateEvent to the listeners and steps the
 * TrackerState machine.
 */
package app.ui;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.RemoteMessage;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Most results reach callers as SdkEvents on the inherited eventChannel, not as return values.
 */
public final class TripTracker extends TripTrackerBase {
    /**
     * Current node of the tracker state machine. It starts at Unknown and only moves in
     * notifyListeners, through TrackerState.next.
     */
    private TrackerState state;
    /**
     * Device info built lazily by getCachedInfo. It is set back to null when the SMS number
     * changes, so the next call rebuilds it.
     */
    private SourceInfo.Source cachedInfo;
    private Context appContext;
    java.lang.String packageName;
    Location lastLocation;
    /**
     * Set by registerTrackingId before the id is checked, so it is true after any registration
     * attempt. startTrip refuses to start while it is false.
     */
    boolean registered;
    private java.lang.String trackingId;
    private java.lang.String smsPhoneNo;
    private int appVersion;
    final SharedPreferences prefs;
    private List<StateChange.Listener> entries;
    /**
     * Receivers of every StateEvent passed to notifyListeners, called in list order.
     */
    private List<StateEventListener> listeners;
    Notification notification;
    TripsSnapshot tripsState;
    /**
     * Sites reported ARRIVED in the latest snapshot, from both the tracked and the monitored
     * lists. It is null until the first updateSites call.
     */
    private Set<Sites.TrackedSite> activeSites;
    /**
     * Sites whose trip allows notification in the latest snapshot. It is assigned together with
     * activeSites.
     */
    private Set<Sites.TrackedSite> pendingSites;
    /**
     * Id of the last site for which an approaching event was published, used to avoid publishing
     * again for the same site. It is cleared when no site is approaching.
     */
    private java.lang.String lastApproachingSite;
    private java.lang.String lastArrivedSite;
    /**
     * True when the latest snapshot held at least one active trip. It is persisted under
     * has_open_trips and restored by the constructor.
     */
    private boolean hasOpenTrips;

    /**
     * Every field starts empty and is then refilled from prefs, so values saved by an earlier run
     * take effect before any network call.
     */
    TripTracker(Context context, TrackerCallback callback) {
        super(context, callback);
        this.state = TrackerState.Unknown;
        this.cachedInfo = null;
        this.tripsState = null;
        this.activeSites = null;
        this.pendingSites = null;
        this.lastApproachingSite = null;
        this.lastArrivedSite = null;
        this.hasOpenTrips = false;
        // Only the application context is stored in appContext, so the stored reference outlives
        // any single screen.
        this.appContext = context.getApplicationContext();
        Settings.Secure.getString(context.getContentResolver(), "android_id");
        // A private prefs file shared with SdkConfig. Every value this class persists lives here.
        this.prefs = this.appContext.getSharedPreferences("prefs", Context.MODE_PRIVATE);
        SdkConfig.prefs = this.prefs;
        // The config first gets the token saved in prefs. The token Firebase has stored replaces
        // it at the end of the constructor.
        SdkConfig.setPushToken(this.prefs.getString("registration_id", null));
        // Defaults to 0 when nothing was stored. saveState writes the value back as it is.
        this.appVersion = this.prefs.getInt("app_version", 0);
        this.entries = new ArrayList<StateChange.Listener>();
        this.listeners = new ArrayList<StateEventListener>();
        // Restores the open-trip flag, so after a restart the tracker knows whether trips were
        // running before the first snapshot arrives.
        this.hasOpenTrips = this.prefs.getBoolean("has_open_trips", false);
        this.packageName = this.appContext.getPackageName();
        final Context applicationContext = this.appContext;
        // The stored push token, or null; a missing or stale token makes Firebase start a sync.
        final java.lang.String token = FirebaseInstanceId.getInstance().getToken();
        try {
            // Stores the running app's versionCode in SdkConfig. If the package lookup fails, the
            // exception is swallowed and the config keeps whatever value it had.
            SdkConfig.appVersionCode = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0).versionCode;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.toString();
        }
        SdkConfig.setPushToken(token);
    }

    /**
     * Returns null until the shared instance exists, so callers must handle a null context.
     */
    public static Context getAppContext() {
        return (instance == null) ? null : instance.appContext;
    }

    /**
     * Reports whether any location source is turned on, reading the setting that fits the OS
     * level.
     */
    private static boolean isLocationEnabled() {
        final int sdkInt = Build.VERSION.SDK_INT;
        boolean enabled = false;
        // From API 19 on, the location_mode setting holds a mode number in which 0 means off. Any
        // other mode counts as enabled, and a missing setting counts as disabled.
        if (sdkInt >= 19) {
            try {
                final int locationMode = Settings.Secure.getInt(((instance != null) ? instance.appContext : null).getContentResolver(), "location_mode");
                enabled = false;
                if (locationMode != 0) {
                    enabled = true;
                }
                return enabled;
            }
            catch (Settings.SettingNotFoundException ex) {
                return false;
            }
        }
        // Below API 19, the list of allowed providers is read instead. A null or empty list means
        // location is off.
        final Context appContext = (instance != null) ? instance.appContext : null;
        return !TextUtils.isEmpty((CharSequence)Settings.Secure.getString(appContext.getContentResolver(), "location_providers_allowed"));
    }

    /**
     * Persists the app version, tracking id and open-trip flag in one edit. apply updates the
     * in-memory prefs at once and writes to disk in the background, so a later read of prefs
     * already sees the new values.
     */
    private void saveState() {
        prefs.edit().putInt("app_version", appVersion).putString(appContext.getString(R.string.KEY_TRACKING_ID), trackingId).putBoolean("has_open_trips", hasOpenTrips).apply();
    }

    /**
     * Tries the field first, then the value stored under the resource key. When both are empty the
     * field is returned, which may be null or the empty string. Example: an empty field with an id
     * stored in prefs returns the stored id.
     */
    @Override
    public final java.lang.String getTrackingId() {
        if (trackingId != null && !trackingId.isEmpty()) {
            return trackingId;
        }
        final java.lang.String string = prefs.getString(appContext.getString(R.string.KEY_TRACKING_ID), (java.lang.String)null);
        if (string != null && !string.isEmpty()) {
            return string;
        }
        return trackingId;
    }

    /**
     * Sends an unregister Observation for the current id, and UnregisterCallback receives that id
     * with the result. With no id, a failure event is published and nothing is sent.
     */
    @Override
    public final void unregisterTrackingId() {
        final java.lang.String currentId = this.getTrackingId();
        if (currentId != null && !currentId.isEmpty()) {
            final List<Snapshot.Sample> regions = LocationTracker.getInstance().getRecentLocations();
            final java.lang.String packageName = this.packageName;
            TextUtils.isEmpty((CharSequence)SdkConfig.getPushToken());
            if (TextUtils.isEmpty((CharSequence)this.smsPhoneNo)) {
                this.prefs.getString("sms_phone_no", (java.lang.String)null);
            }
            final SourceInfo.Source info = AppState.getDevice();
            List<Snapshot.Sample> list;
            // An empty sample list is sent as null rather than as an empty list. Every request
            // built in this class follows the same pattern.
            if (regions.size() == 0) {
                list = null;
            }
            else {
                list = regions;
            }
            final Observation request = new Observation(packageName, currentId, info, null, list, null);
            // ApiClient is initialized lazily on first use. Every send path here makes this check
            // before calling adService.
            if (ApiClient.adService == null) {
                ApiClient.init();
            }
            ApiClient.adService.notify(MessagePriority.HIGH.value, request, new UnregisterCallback(this, currentId));
        }
        else {
            final Events.Channel channel = this.eventChannel;
            final SdkEvent event = new SdkEvent<>(EventScope.USER, OrderStatus.UNREGISTER_TRACKING_ID, ResultCode.FAILURE, ErrorCode.TRACKING_IDENTIFIER_INVALID);
            channel.publisher.publish(event);
        }
    }

    /**
     * Memoizes device info from AppState. The first call builds it, and later calls return the
     * same object until onUserInfo clears the cache.
     */
    public final SourceInfo.Source getCachedInfo() {
        if (this.cachedInfo != null) {
            return this.cachedInfo;
        }
        TextUtils.isEmpty((CharSequence)SdkConfig.getPushToken());
        if (TextUtils.isEmpty((CharSequence)this.smsPhoneNo)) {
            this.prefs.getString("sms_phone_no", (java.lang.String)null);
        }
        return this.cachedInfo = AppState.getDevice();
    }

    /**
     * ValidateSuccess and the registered flag are applied before the id is checked at all.
     */
    @Override
    public final void registerTrackingId(final java.lang.String trackingId) {
        this.registered = true;
        this.notifyListeners(StateEvent.ValidateSuccess);
        if (trackingId == null || trackingId.isEmpty()) {
            final Events.Channel channel = this.eventChannel;
            final SdkEvent event = new SdkEvent<>(EventScope.USER, OrderStatus.REGISTER_TRACKING_ID, ResultCode.FAILURE, ErrorCode.TRACKING_IDENTIFIER_INVALID);
            channel.publisher.publish(event);
        }
        else if (trackingId.length() > 36) {
            java.lang.String.format("Cannot Register Tracking Id as length of tracking id: %d which is greater than allowed max length: %d", trackingId.length(), 36);
            final Events.Channel channel2 = this.eventChannel;
            final SdkEvent event2 = new SdkEvent<>(EventScope.USER, OrderStatus.REGISTER_TRACKING_ID, ResultCode.FAILURE, ErrorCode.TRACKING_IDENTIFIER_INVALID);
            channel2.publisher.publish(event2);
        }
        else {
            // The order matters here. The id is saved before listeners and the success event run,
            // so they can read it through getTrackingId. After that the id is sent as a SET_TID
            // command and location updates start.
            this.trackingId = trackingId;
            this.saveState();
            this.notifyListeners(StateEvent.RegisterSuccess);
            final Events.Channel channel3 = this.eventChannel;
            final SdkEvent event3 = new SdkEvent<>(EventScope.USER, OrderStatus.REGISTER_TRACKING_ID, ResultCode.SUCCESS);
            channel3.publisher.publish(event3);
            this.sendCommand(TrackingCommand.SET_TID, trackingId, null, null);
            LocationTracker.getInstance();
            LocationTracker.getInstance().requestLocationUpdates();
        }
    }

    /**
     * Asks the server to cancel the trip at siteId; the single ReportEvent carries only the site
     * id, and TripCancelCallback handles the outcome. A null or empty site id publishes
     * INVALID_SITE_INSTANCE without sending anything.
     */
    @Override
    public final void cancelTrip(final java.lang.String siteId) {
        if (siteId == null || siteId.isEmpty()) {
            final Events.Channel channel = this.eventChannel;
            final SdkEvent event = new SdkEvent<>(EventScope.USER, OrderStatus.CANCEL_TRIP, ResultCode.FAILURE, ErrorCode.INVALID_SITE_INSTANCE);
            channel.publisher.publish(event);
            return;
        }
        final List<Snapshot.Sample> regions = LocationTracker.getInstance().getRecentLocations();
        final java.lang.String packageName = this.packageName;
        final java.lang.String currentId = this.getTrackingId();
        final SourceInfo.Source info = this.getCachedInfo();
        final ArrayList<ReportEvent> options = new ArrayList<ReportEvent>();
        options.add(new ReportEvent(null, null, 0.0f, siteId));
        List<Snapshot.Sample> list;
        if (regions.size() == 0) {
            list = null;
        }
        else {
            list = regions;
        }
        final Observation request = new Observation(packageName, currentId, info, options, list, null);
        if (ApiClient.adService == null) {
            ApiClient.init();
        }
        ApiClient.adService.notify(MessagePriority.HIGH.value, request, new TripCancelCallback(this));
    }

    /**
     * Builds the same request as cancelTrip, but CompleteTripCallback also receives the site id.
     */
    @Override
    public final void completeTrip(final java.lang.String siteId) {
        if (siteId == null || siteId.isEmpty()) {
            final Events.Channel channel = this.eventChannel;
            final SdkEvent event = new SdkEvent<>(EventScope.USER, OrderStatus.COMPLETE_TRIP, ResultCode.FAILURE, ErrorCode.INVALID_SITE_INSTANCE);
            channel.publisher.publish(event);
            return;
        }
        final List<Snapshot.Sample> regions = LocationTracker.getInstance().getRecentLocations();
        final java.lang.String packageName = this.packageName;
        final java.lang.String currentId = this.getTrackingId();
        final SourceInfo.Source info = this.getCachedInfo();
        final ArrayList<ReportEvent> options = new ArrayList<ReportEvent>();
        options.add(new ReportEvent(null, null, 0.0f, siteId));
        List<Snapshot.Sample> list;
        if (regions.size() == 0) {
            list = null;
        }
        else {
            list = regions;
        }
        final Observation request = new Observation(packageName, currentId, info, options, list, null);
        if (ApiClient.adService == null) {
            ApiClient.init();
        }
        ApiClient.adService.notify(MessagePriority.HIGH.value, request, new CompleteTripCallback(this, siteId));
    }

    /**
     * Applies a server snapshot. It recomputes hasOpenTrips, starts or stops the foreground
     * service and persists the flag. It then keeps the snapshot and derives site events in
     * updateSites.
     */
    public final void onTripsUpdated(final TripsSnapshot snapshot) {
        if (snapshot != null && snapshot.trackedSites != null && snapshot.trackedSites.size() != 0) {
            int inactiveCount = 0;
            for (final SiteTrip trip : snapshot.trackedSites) {
                if (!trip.active) {
                    ++inactiveCount;
                }
            }
            // Open trips exist only if at least one trip is active. Example: three trips that are
            // all inactive give inactiveCount 3, equal to the size, so the flag is false, while
            // one active trip makes it true. A null or empty list also gives false.
            if (inactiveCount == snapshot.trackedSites.size()) {
                this.hasOpenTrips = false;
            }
            else {
                this.hasOpenTrips = true;
            }
        }
        else {
            this.hasOpenTrips = false;
        }
        // With no open trips the geofences are cleared. The remembered approaching and arrived ids
        // are reset so that the next trip publishes its events again.
        if (!this.hasOpenTrips) {
            LocationTracker.getInstance().clearFences();
            this.notifyListeners(StateEvent.TripsListEmpty);
            // The foreground service is driven by intent only on API 26 and above. On older
            // versions nothing is started or stopped here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                final Intent intent = new Intent(this.appContext, ForegroundService.class);
                intent.setAction("com.elvetro.ForegroundService.action.stopForeground");
                this.appContext.startService(intent);
            }
            this.lastApproachingSite = null;
            this.lastArrivedSite = null;
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final Intent intent2 = new Intent(this.appContext, ForegroundService.class);
            intent2.setAction("com.elvetro.ForegroundService.action.startForeground");
            this.appContext.startService(intent2);
        }
        this.prefs.edit().putBoolean("has_open_trips", this.hasOpenTrips).apply();
        this.tripsState = snapshot;
        this.updateSites(snapshot);
    }

    /**
     * Sorts the snapshot's sites into approaching, arrived and notifiable sets, then publishes
     * events. A null snapshot leaves every set empty and publishes UPDATED_TRACKED_SITES with
     * null.
     */
    private void updateSites(final TripsSnapshot snapshot) {
        final HashSet<Sites.TrackedSite> approaching = new HashSet<Sites.TrackedSite>();
        final HashSet<Sites.TrackedSite> arrived = new HashSet<Sites.TrackedSite>();
        final HashSet<Sites.TrackedSite> notifiable = new HashSet<Sites.TrackedSite>();
        final Map<java.lang.String, SiteStatus> statusesById = new HashMap<java.lang.String, SiteStatus>();
        // Statuses are indexed by site id. If two statuses share an id, the later one wins.
        if (snapshot != null && snapshot.siteStatuses != null) {
            for (final SiteStatus status : snapshot.siteStatuses) {
                statusesById.put(status.siteId, status);
            }
        }
        Set<Sites.TrackedSite> trackedSites = null;
        if (snapshot != null && snapshot.trackedSites != null) {
            trackedSites = new HashSet<Sites.TrackedSite>();
            for (final SiteTrip trip : snapshot.trackedSites) {
                // Inactive trips are skipped entirely: they are not tracked and raise no events.
                if (!trip.active) {
                    continue;
                }
                final Sites.TrackedSite site = new Sites.TrackedSite(trip.site);
                SiteStatus status2;
                // A site with a null id can't be matched to a status and keeps its default arrival
                // state.
                if (site.siteId == null) {
                    status2 = null;
                }
                else {
                    status2 = statusesById.get(site.siteId);
                }
                if (status2 != null) {
                    site.arrivalState = status2.getArrivalState();
                }
                trackedSites.add(site);
                if (trip.canNotify) {
                    notifiable.add(site);
                }
                if (site.arrivalState == ArrivalState.APPROACHING) {
                    approaching.add(site);
                }
                if (site.arrivalState != ArrivalState.ARRIVED) {
                    continue;
                }
                arrived.add(site);
            }
        }
        // Monitored sites only feed the arrived and notifiable sets. They are not added to
        // trackedSites and are never checked for approaching.
        if (snapshot != null && snapshot.monitoredSites != null) {
            for (final SiteTrip trip2 : snapshot.monitoredSites) {
                final Sites.TrackedSite site2 = new Sites.TrackedSite(trip2.site, (byte)0);
                SiteStatus status3;
                if (site2.siteId == null) {
                    status3 = null;
                }
                else {
                    status3 = statusesById.get(site2.siteId);
                }
                if (status3 != null) {
                    site2.arrivalState = status3.getArrivalState();
                }
                if (trip2.canNotify) {
                    notifiable.add(site2);
                }
                if (site2.arrivalState != ArrivalState.ARRIVED) {
                    continue;
                }
                arrived.add(site2);
            }
        }
        // Both fields are replaced, not merged, so getNotifiableSiteIds reflects the latest
        // snapshot.
        this.activeSites = arrived;
        this.pendingSites = notifiable;
        boolean hasApproaching = false;
        if (approaching.size() > 0) {
            boolean seenApproaching = false;
            for (final Sites.TrackedSite site3 : approaching) {
                // A null-safe comparison with the last published id; a site equal to it is
                // skipped. Example: with last set to A, an approaching set of {A} publishes
                // nothing, while {B} publishes for B and records B. Only one id is kept, so each
                // differing site met in the loop replaces it.
                final boolean sameSite = this.lastApproachingSite == site3.siteId || (this.lastApproachingSite != null && site3.siteId != null && this.lastApproachingSite.equals(site3.siteId));
                if (!sameSite) {
                    this.lastApproachingSite = site3.siteId;
                    final Events.Channel channel = this.eventChannel;
                    final SdkEvent event = new SdkEvent<>(EventScope.USER, OrderStatus.APPROACHING_SITE, ResultCode.TRUE, site3);
                    channel.publisher.publish(event);
                }
                seenApproaching = true;
            }
            hasApproaching = seenApproaching;
        }
        boolean hasArrived = false;
        if (arrived.size() > 0) {
            boolean seenArrived = false;
            for (final Sites.TrackedSite site4 : arrived) {
                final boolean sameSite2 = this.lastArrivedSite == site4.siteId || (this.lastArrivedSite != null && site4.siteId != null && this.lastArrivedSite.equals(site4.siteId));
                if (!sameSite2) {
                    this.lastArrivedSite = site4.siteId;
                    final Events.Channel channel2 = this.eventChannel;
                    final SdkEvent event2 = new SdkEvent<>(EventScope.USER, OrderStatus.ARRIVED_AT_SITE, ResultCode.TRUE, site4);
                    channel2.publisher.publish(event2);
                }
                seenArrived = true;
            }
            hasArrived = seenArrived;
        }
        // Every notifiable site except the one recorded as last arrived is published again on each
        // snapshot, because the arrived site already produced its arrival event.
        if (notifiable.size() > 0 && !notifiable.isEmpty()) {
            final Iterator<Sites.TrackedSite> iterator = notifiable.iterator();
            while (iterator.hasNext()) {
                final Sites.TrackedSite site5 = iterator.next();
                if (this.lastArrivedSite != site5.siteId && (this.lastArrivedSite == null || site5.siteId == null || !this.lastArrivedSite.equals(site5.siteId))) {
                    final Events.Channel channel3 = this.eventChannel;
                    final SdkEvent event3 = new SdkEvent<>(EventScope.USER, OrderStatus.CAN_NOTIFY_MONITORING_USER_AT_SITE, ResultCode.TRUE, site5);
                    channel3.publisher.publish(event3);
                }
            }
        }
        // Clearing the id here lets the same site raise its event again after it leaves that state
        // and later re-enters it.
        if (!hasApproaching) {
            this.lastApproachingSite = null;
        }
        if (!hasArrived) {
            this.lastArrivedSite = null;
        }
        // Publishes the active tracked sites as one set. The set is null when the snapshot or its
        // tracked list was null.
        final Events.Channel channel4 = this.eventChannel;
        final SdkEvent event4 = new SdkEvent<>(EventScope.USER, OrderStatus.UPDATED_TRACKED_SITES, ResultCode.SUCCESS, trackedSites);
        channel4.publisher.publish(event4);
    }

    /**
     * Handles a push message that carries cscmd in its data map. It returns true for the codes 2,
     * 3, 5, 99 and 100 and false for anything else, so the caller can pass the message on. Code 99
     * is accepted with no action.
     */
    public final boolean handlePushCommand(final RemoteMessage command) {
        if (command != null && command.getData() != null) {
            final java.lang.String commandCode = (java.lang.String)command.getData().get("cscmd");
            if (commandCode != null) {
                if (commandCode.equals("2")) {
                    LocationTracker.getInstance();
                    LocationTracker.getInstance().requestLocationUpdates();
                    return true;
                }
                if (commandCode.equals("3")) {
                    LocationTracker.getInstance().clearFences();
                    return true;
                }
                if (commandCode.equals("5")) {
                    // Restart: drop the connection and its registrations, then connect again.
                    LocationTracker.getInstance().disconnectClient();
                    LocationTracker.getInstance().requestLocationUpdates();
                    return true;
                }
                if (commandCode.equals("99")) {
                    return true;
                }
                // Code 100 sends a location report with device info for the current id. It is
                // skipped only when the id is null, an empty id is still sent, and the message
                // counts as handled either way.
                if (commandCode.equals("100")) {
                    final java.lang.String currentId = this.getTrackingId();
                    if (currentId != null) {
                        final List<Snapshot.Sample> regions = LocationTracker.getInstance().getRecentLocations();
                        final java.lang.String packageName = this.packageName;
                        final SourceInfo.Source info = this.getCachedInfo();
                        List<Snapshot.Sample> list;
                        if (regions.size() == 0) {
                            list = null;
                        }
                        else {
                            list = regions;
                        }
                        final Observation request = new Observation(packageName, currentId, info, null, list, null);
                        if (ApiClient.adService == null) {
                            ApiClient.init();
                        }
                        ApiClient.adService.notify(MessagePriority.HIGH.value, request, new LocationReportCallback());
                    }
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Publishes exactly one event for the failure. The error code is added when the exception maps
     * to one; if toErrorCode throws, the event goes out without a code.
     */
    public final void reportError(final Exception error, final EventScope scope, final OrderStatus type, final ResultCode status) {
        SdkEvent event = new SdkEvent<>(scope, type, status);
        try {
            final ErrorCode code = TrackingSdk.toErrorCode(error);
            event = new SdkEvent<>(scope, type, status, code);
        }
        catch (Exception e) {
            final Events.Channel channel = this.eventChannel;
            final SdkEvent fallback = new SdkEvent<>(scope, type, status);
            channel.publisher.publish(fallback);
            return;
        }
        this.eventChannel.publisher.publish(event);
    }

    /**
     * Stores the SMS number only when it changed, compared null-safely. Old null and new null is
     * no change; old null and new set is a change. A change is persisted and drops the cached
     * device info.
     */
    @Override
    public final void onUserInfo(final UserInfoEvent userInfo) {
        final java.lang.String userId = userInfo.userId;
        final java.lang.String displayName = userInfo.displayName;
        final java.lang.String smsPhoneNumber = userInfo.smsPhoneNumber;
        if ((this.smsPhoneNo != null || userInfo.smsPhoneNumber != null) && (this.smsPhoneNo == null || userInfo.smsPhoneNumber == null || !this.smsPhoneNo.equals(userInfo.smsPhoneNumber))) {
            this.smsPhoneNo = userInfo.smsPhoneNumber;
            this.prefs.edit().putString("sms_phone_no", this.smsPhoneNo).apply();
            this.cachedInfo = null;
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure: site id, track token,
     * registration, tracking id, then the location setting. Each failure sends a low-priority
     * report through reportEmptyTrackingId before publishing its error.
     */
    @Override
    public final void startTrip(final java.lang.String siteId, final java.lang.String trackToken) {
        if (siteId == null || siteId.isEmpty()) {
            this.reportEmptyTrackingId();
            final Events.Channel channel = this.eventChannel;
            final SdkEvent event = new SdkEvent<>(EventScope.USER, OrderStatus.START_TRIP, ResultCode.FAILURE, ErrorCode.INVALID_SITE_INSTANCE);
            channel.publisher.publish(event);
            return;
        }
        if (trackToken == null || trackToken.isEmpty()) {
            this.reportEmptyTrackingId();
            final Events.Channel channel2 = this.eventChannel;
            final SdkEvent event2 = new SdkEvent<>(EventScope.USER, OrderStatus.START_TRIP, ResultCode.FAILURE, ErrorCode.NO_TRACK_TOKENS_FOR_SITE);
            channel2.publisher.publish(event2);
            return;
        }
        if (!this.registered) {
            this.reportEmptyTrackingId();
            final Events.Channel channel3 = this.eventChannel;
            final SdkEvent event3 = new SdkEvent<>(EventScope.USER, OrderStatus.START_TRIP, ResultCode.FAILURE, ErrorCode.NOT_AUTHENTICATED);
            channel3.publisher.publish(event3);
            return;
        }
        if (this.getTrackingId() == null || this.getTrackingId().isEmpty()) {
            this.reportEmptyTrackingId();
            final Events.Channel channel4 = this.eventChannel;
            final SdkEvent event4 = new SdkEvent<>(EventScope.USER, OrderStatus.START_TRIP, ResultCode.FAILURE, ErrorCode.TRACKING_IDENTIFIER_INVALID);
            channel4.publisher.publish(event4);
            return;
        }
        if (!isLocationEnabled()) {
            this.reportEmptyTrackingId();
            final Events.Channel channel5 = this.eventChannel;
            final SdkEvent event5 = new SdkEvent<>(EventScope.USER, OrderStatus.START_TRIP, ResultCode.FAILURE, ErrorCode.LOCATION_NOT_AUTHORIZED);
            channel5.publisher.publish(event5);
            return;
        }
        // The request carries the site id in one ReportEvent. StartTripCallback receives both the
        // site id and the track token to finish the start.
        final SourceInfo.Source info = this.getCachedInfo();
        final List<Snapshot.Sample> regions = LocationTracker.getInstance().getRecentLocations();
        final java.lang.String packageName = this.packageName;
        final java.lang.String currentId = this.getTrackingId();
        final ArrayList<ReportEvent> options = new ArrayList<ReportEvent>();
        options.add(new ReportEvent(null, null, 0.0f, siteId));
        List<Snapshot.Sample> list;
        if (regions.size() == 0) {
            list = null;
        }
        else {
            list = regions;
        }
        final Observation request = new Observation(packageName, currentId, info, options, list, null);
        if (ApiClient.adService == null) {
            ApiClient.init();
        }
        ApiClient.adService.notify(MessagePriority.HIGH.value, request, new StartTripCallback(this, siteId, trackToken));
    }

    /**
     * Returns the ids of notifiable sites only while at least one site has arrived. Before the
     * first snapshot, or with no site arrived, the set is empty. A null site id can appear in the
     * result.
     */
    @Override
    public final Set<java.lang.String> getNotifiableSiteIds() {
        final HashSet<java.lang.String> siteIds = new HashSet<java.lang.String>();
        if (this.activeSites != null && this.activeSites.size() > 0) {
            final Iterator<Sites.TrackedSite> iterator = this.pendingSites.iterator();
            while (iterator.hasNext()) {
                siteIds.add(iterator.next().siteId);
            }
        }
        return siteIds;
    }

    /**
     * Each listener is called inside its own try, so one that throws doesn't stop the others or
     * the state step.
     */
    public final void notifyListeners(final StateEvent stateEvent) {
        for (final StateEventListener listener : this.listeners) {
            try {
                listener.onEvent(stateEvent);
            }
            catch (Exception ex) {}
        }
        // The state changes only when next returns a different state. An event that maps to the
        // current state changes nothing.
        final TrackerState next = this.state.next(stateEvent);
        if (next != this.state) {
            this.state = next;
            for (final java.lang.Object entry : this.entries) {
            }
        }
    }

    /**
     * Fires GotFirstLocationLock only on a change from no location to a location. Passing null
     * resets this, so the next non-null fix fires the event again.
     */
    public final void onLocation(final Location location) {
        final boolean firstFix = this.lastLocation == null && location != null;
        this.lastLocation = location;
        if (firstFix) {
            this.notifyListeners(StateEvent.GotFirstLocationLock);
        }
    }

    /**
     * Forgets the tracking id and SMS number in memory and in prefs, where writing null removes
     * the key. Fences are cleared only while LocationTracker reports that it is tracking.
     */
    final void clearTracking() {
        this.trackingId = null;
        this.saveState();
        this.smsPhoneNo = null;
        this.prefs.edit().putString("sms_phone_no", this.smsPhoneNo).apply();
        if (LocationTracker.getInstance().isTracking()) {
            LocationTracker.getInstance().clearFences();
        }
    }

    /**
     * Called on each startTrip failure. It sends a low-priority Observation with one empty
     * ReportEvent and no device info or locations, using _no_tid when no tracking id exists.
     */
    public final void reportEmptyTrackingId() {
        final java.lang.String currentId = this.getTrackingId();
        java.lang.String reportedId;
        if (currentId == null || currentId.isEmpty()) {
            reportedId = "_no_tid";
        }
        else {
            reportedId = currentId;
        }
        final ReportEvent option = new ReportEvent();
        final ArrayList<ReportEvent> options = new ArrayList<ReportEvent>();
        options.add(option);
        final Observation request = new Observation(this.packageName, reportedId, null, options, null, null);
        if (ApiClient.adService == null) {
            ApiClient.init();
        }
        ApiClient.adService.notify(MessagePriority.LOW.value, request, new LocationReportCallback());
    }
}
