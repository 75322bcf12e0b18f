package app.ui;

/** A change of a trip tracker's state. */
final class StateChange {
    private StateChange() {
    }

    /** Kept by a trip tracker for its state changes. */
    interface Listener {
    }
}
