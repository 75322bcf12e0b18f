package app.ui;

import android.location.Location;

/**
 * The process-wide tracking state: the last known location, the id of the fence placed around it
 * and the latest state event.
 */
final class TrackingState {
    private static TrackingState instance;

    /** Null until the first location arrives. */
    Location lastLocation;
    /** The tracking id the reports carry; null until one is registered. */
    String trackingId;
    StateEvent status;

    private TrackingState() {
    }

    static synchronized TrackingState getInstance() {
        if (instance == null) {
            instance = new TrackingState();
        }
        return instance;
    }

    void updateLocation(Location location) {
        lastLocation = location;
    }

    /**
     * The single fence around the last location is named after the tracking id, so placing it
     * again replaces the old one.
     */
    String getCurrentFenceId() {
        return trackingId;
    }

    void setStatus(StateEvent status) {
        this.status = status;
    }

    /** The device together with the current status, as a report's source. */
    SourceInfo.Source getStatus() {
        return AppState.getDevice();
    }

    /** Told that the location services are missing on the device; nothing depends on it. */
    void onClientUnavailable() {
    }
}
