package app.ui;

/**
 * Gives the foreground service the trip tracker that the curbside tracking set up, so that it can
 * post the tracker's notification.
 */
final class ConfigLoader {

    private ConfigLoader() {
    }

    /** Throws IllegalStateException until a tracker has been set up. */
    static TripTracker getHolder() {
        if (TripTrackerBase.instance == null) {
            throw new IllegalStateException("Trip tracking has not been set up");
        }
        return TripTrackerBase.instance;
    }
}
