package app.ui;

/**
 * Takes the server configuration that answers a location report and applies its tracking mode;
 * a failed report changes nothing.
 */
final class LocationReportCallback implements Listener<ServerConfig> {

    @Override
    public void onResponse(ServerConfig response) {
        LocationService.applyConfig(response);
    }

    @Override
    public void onFailure(Exception error) {
    }
}
