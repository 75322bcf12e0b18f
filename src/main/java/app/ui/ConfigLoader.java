package app.ui;

/**
 * Holds the trip tracker that the curbside tracking set up, so that the foreground service can
 * post the tracker's notification.
 */
final class ConfigLoader {
    static TripTracker holder;

    private ConfigLoader() {
    }

    /** Throws IllegalStateException until a tracker has been set up. */
    static TripTracker getHolder() {
        if (holder == null) {
            throw new IllegalStateException("Trip tracking has not been set up");
        }
        return holder;
    }
}
