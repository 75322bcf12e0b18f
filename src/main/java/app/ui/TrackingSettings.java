package app.ui;

/**
 * The tracking part of the server configuration: mode "significant" or "continuous" (any other
 * value stops tracking), the report interval in seconds and the distance in metres that warrants
 * a report.
 */
final class TrackingSettings {
    String mode;
    int intervalSeconds;
    float minDistance;
}
