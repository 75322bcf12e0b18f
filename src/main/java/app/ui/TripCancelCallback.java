package app.ui;

/**
 * Answer to a cancel-trip report: the server configuration is applied and CANCEL_TRIP succeeds; a
 * failed report publishes CANCEL_TRIP failing with its error code.
 */
final class TripCancelCallback implements Listener<ServerConfig> {
    private final TripTracker tracker;

    TripCancelCallback(TripTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onResponse(ServerConfig response) {
        LocationService.applyConfig(response);
        tracker.eventChannel.publisher.publish(new SdkEvent<>(EventScope.USER, OrderStatus.CANCEL_TRIP, ResultCode.SUCCESS));
    }

    @Override
    public void onFailure(Exception error) {
        tracker.reportError(error, EventScope.USER, OrderStatus.CANCEL_TRIP, ResultCode.FAILURE);
    }
}
