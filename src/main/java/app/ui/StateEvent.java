package app.ui;

/**
 * What the tracking state tells its listeners: the tracking id was validated or registered, the
 * trip list became empty, or the first location fix arrived.
 */
public enum StateEvent {
    ValidateSuccess,
    RegisterSuccess,
    TripsListEmpty,
    GotFirstLocationLock
}
