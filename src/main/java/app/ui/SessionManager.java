package app.ui;

/**
 * The tracking session: the client id, the server configuration last received with a report
 * answer, and the site being tracked.
 */
final class SessionManager {
    private static SessionManager instance;

    /** Null until the server has answered a report. */
    ServerConfig config;
    String clientId;

    private SessionManager() {
    }

    static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /** The trip tracker that starting Elvetro tracking built; null until then. */
    static TripTracker getTripSession() {
        return TripTrackerBase.instance;
    }

    SourceInfo.Source getDevice() {
        return AppState.getDevice();
    }

    /** The fence placed around the device for the tracking id (LocationTracker.reportLocations). */
    String getTrackedSiteId() {
        return TrackingState.getInstance().getCurrentFenceId();
    }
}
