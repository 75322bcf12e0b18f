package app.ui;

/**
 * Answer to an unregister report: the tracker drops its tracking id and UNREGISTER_TRACKING_ID
 * succeeds; a failed report keeps the id and publishes the failure with its error code.
 */
final class UnregisterCallback implements Listener<ServerConfig> {
    private final TripTracker tracker;
    private final String trackingId;

    UnregisterCallback(TripTracker tracker, String trackingId) {
        this.tracker = tracker;
        this.trackingId = trackingId;
    }

    @Override
    public void onResponse(ServerConfig response) {
        LocationService.applyConfig(response);
        // The tracking id and SMS number are dropped only once the server took the report.
        tracker.clearTracking();
        tracker.eventChannel.publisher.publish(new SdkEvent<>(EventScope.USER, OrderStatus.UNREGISTER_TRACKING_ID, ResultCode.SUCCESS));
    }

    @Override
    public void onFailure(Exception error) {
        tracker.reportError(error, EventScope.USER, OrderStatus.UNREGISTER_TRACKING_ID, ResultCode.FAILURE);
    }
}
