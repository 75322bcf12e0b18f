package app.ui;

/**
 * Answer to the refresh a "cscmd" 100 push asks for: the server configuration is applied; a
 * failed refresh changes nothing.
 */
final class TripRefreshCallback implements Listener<ServerConfig> {
    private final TripTracker tracker;

    TripRefreshCallback(TripTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onResponse(ServerConfig response) {
        if (response != null) {
            SessionManager.getInstance().config = response;
            LocationService.updateTrackingMode();
        }
    }

    @Override
    public void onFailure(Exception error) {
    }
}
