package app.ui;

/**
 * How the location tracker runs: on significant changes (balanced power), continuously (high
 * accuracy) or not at all.
 */
enum TrackingMode {
    SIGNIFICANT,
    CONTINUOUS,
    OFF
}
