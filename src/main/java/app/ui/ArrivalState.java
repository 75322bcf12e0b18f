package app.ui;

/** Where the user stands towards a site. */
public enum ArrivalState {
    UNKNOWN,
    APPROACHING,
    ARRIVED
}
