package app.ui;

/**
 * Answer to a complete-trip report: the server configuration is applied and COMPLETE_TRIP
 * succeeds; a failed report publishes COMPLETE_TRIP failing with its error code.
 */
final class CompleteTripCallback implements Listener<ServerConfig> {
    private final TripTracker tracker;
    private final String siteId;

    CompleteTripCallback(TripTracker tracker, String siteId) {
        this.tracker = tracker;
        this.siteId = siteId;
    }

    @Override
    public void onResponse(ServerConfig response) {
        LocationService.applyConfig(response);
        tracker.eventChannel.publisher.publish(new SdkEvent<>(EventScope.USER, OrderStatus.COMPLETE_TRIP, ResultCode.SUCCESS));
    }

    @Override
    public void onFailure(Exception error) {
        tracker.reportError(error, EventScope.USER, OrderStatus.COMPLETE_TRIP, ResultCode.FAILURE);
    }
}
