/*
 * Handles the outcome of a tracking-id unregister request for a ViewController, setting its
 * status, logging an event and reporting a USER / UNREGISTER_TRACKING_ID outcome. Failures differ
 * only by whether the response carried status 401.
 */
package app.ui;

import app.ui.Gson;
import com.google.gson.JsonNull;

final class ErrorListener implements MessageListener {
    private ViewController controller;
    private String tag;

    @Override
    public final void onEvent(ErrorResponse2 errorResponse2) {
        // A 401 means the tracking id is no longer valid
        if (errorResponse2 == null || errorResponse2.response == null
                || errorResponse2.response.statusCode != 401) {
            controller.setStatus(TrackingStatus.UnregisterFailure);
        } else {
            controller.logEvent(TrackingEvent.UNREGISTER_TRACKING_ID, controller.getState(), null, null);
            controller.setStatus(TrackingStatus.ValidateFailure);
            // On 401 the controller is marked inactive before updateState() runs.
            controller.active = false;
            controller.updateState();
        }
        controller.reportError(errorResponse2, EventCategory.USER, EventAction.UNREGISTER_TRACKING_ID, EventOutcome.FAILURE);
    }

    @Override
    public final void onData(Object obj) {
        // The cast throws ClassCastException for a non-Response object; null is still passed to
        // setResponse and to the shared store.
        Response response = (Response) obj;
        Gson json = new Gson();
        if (response == null) {
            json.toJson(JsonNull.INSTANCE);
        } else {
            json.toJson(response, response.getClass());
        }
        controller.setResponse(response);
        ResponseStore.getInstance().update(response);
        controller.logEvent(TrackingEvent.UNSET_TID, controller.getState(), null, null);
        controller.setStatus(TrackingStatus.UnregisterSuccess);
        controller.updateState();
        controller.resultState.events.post(new EventResult<>(EventCategory.USER, EventAction.UNREGISTER_TRACKING_ID, EventOutcome.SUCCESS));
    }

    ErrorListener(ViewController view, String tag) {
        this.controller = view;
        this.tag = tag;
    }
}
