package app.ui;

/**
 * Answer to a start-trip report: the server configuration is applied and START_TRIP succeeds; a
 * failed report publishes START_TRIP failing with its error code.
 */
final class StartTripCallback implements Listener<ServerConfig> {
    private final TripTracker tracker;
    private final String siteId;
    private final String trackToken;

    StartTripCallback(TripTracker tracker, String siteId, String trackToken) {
        this.tracker = tracker;
        this.siteId = siteId;
        this.trackToken = trackToken;
    }

    @Override
    public void onResponse(ServerConfig response) {
        LocationService.applyConfig(response);
        tracker.eventChannel.publisher.publish(new SdkEvent<>(EventScope.USER, OrderStatus.START_TRIP, ResultCode.SUCCESS));
    }

    @Override
    public void onFailure(Exception error) {
        tracker.reportError(error, EventScope.USER, OrderStatus.START_TRIP, ResultCode.FAILURE);
    }
}
