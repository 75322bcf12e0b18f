package app.ui;

/**
 * The state of a trip tracker, set by the last state event it saw; Unknown until the first.
 */
enum TrackerState {
    Unknown,
    Validated,
    Registered,
    NoTrips,
    Located;

    TrackerState next(StateEvent event) {
        switch (event) {
            case ValidateSuccess:
                return Validated;
            case RegisterSuccess:
                return Registered;
            case TripsListEmpty:
                return NoTrips;
            case GotFirstLocationLock:
                return Located;
            default:
                return this;
        }
    }
}
