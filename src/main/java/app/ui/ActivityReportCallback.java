package app.ui;

/**
 * Answers an activity report: the activity sent becomes the stored last state (the service stores
 * it before sending only from API 26), and the server configuration's tracking mode is applied.
 * A failed report changes nothing.
 */
final class ActivityReportCallback implements Listener<ServerConfig> {
    private final LocationService service;
    private final MotionActivity activity;

    ActivityReportCallback(LocationService service, MotionActivity activity) {
        this.service = service;
        this.activity = activity;
    }

    @Override
    public void onResponse(ServerConfig response) {
        service.saveState(activity);
        LocationService.applyConfig(response);
    }

    @Override
    public void onFailure(Exception error) {
    }
}
