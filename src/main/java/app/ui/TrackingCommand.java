package app.ui;

/** Commands a trip tracker hands to the location tracking. */
public enum TrackingCommand {
    /** Sets the tracking id. */
    SET_TID
}
