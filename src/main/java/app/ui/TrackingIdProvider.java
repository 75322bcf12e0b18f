/*
 * Single-method source of a tracking id string for callers.
 */
package app.ui;

public interface TrackingIdProvider {
    String getTrackingId();
}
