package app.ui;

/**
 * The configuration the server answers a location report with.
 */
final class ServerConfig {
    TrackingSettings tracking;
}
