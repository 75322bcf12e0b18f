package app.ui;

/**
 * Told every event a trip tracker publishes: registration, trip and site arrival results.
 */
public interface TrackerCallback {
    void onEvent(SdkEvent<?> event);
}
