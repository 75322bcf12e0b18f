package app.ui;

/**
 * UNDETERMINED is kept distinct from both the enabled and disabled states.
 */
enum LocationState {
    UNDETERMINED,
    LOCATION_DISABLED,
    LOCATION_ENABLED
}
