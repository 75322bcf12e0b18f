/*
 * Reacts to the outcome of a request. On success with a session token that matches the request's
 * token, or with a request that carries none, it dispatches the request and signs an event built
 * from the newest cached location point; on an error code of 401 it resends a location request,
 * reports a validation failure and resets the dispatcher.
 */
package app.ui;

import java.util.HashMap;
import java.util.Map;

final class SendLocationListener implements MessageListener
{
    SendLocationListener() {}

    @Override // MessageListener
    public final void onSuccess(Object obj)
    {
        AccessRequest key = (AccessRequest) obj;
        String token = Session.getInstance() == null ? null : Session.getInstance().getToken();

        // A null request, or one without a token, passes this check; a token that differs from the
        // session's skips the dispatch, and the request is only serialized.
        if (token != null && (key == null || key.token == null || token.equals(key.token)))
        {
            Gson gson = new Gson();
            if (key == null) {
                gson.toJson(NoOpFilter.NULL);
            } else {
                gson.toJson(key, key.getClass());
            }
            RequestDispatcher.getInstance().dispatch(key);
            // Takes the last point in the cache, so the cache must hold at least one point; with
            // an empty list, get(-1) throws.
            LocationResult.Point point =
                    LocationCache.getInstance().points.get(
                            LocationCache.getInstance().points.size() - 1);
            String eventName = EventTypes.VLTypeSendLocation.NAME;
            Map<String, Object> eventMap = new HashMap<>();
            eventMap.put("lat", point.latitude);
            eventMap.put("lon", point.longitude);
            eventMap.put("hAccuracy", point.horizontalAccuracy);
            eventMap.put("vAccuracy", point.verticalAccuracy);
            eventMap.put("course", point.course);
            eventMap.put("speed", point.speed);
            eventMap.put("timestamp", ClientInfo.INSTANCE.timestamp());
            Map<String, Object> entry = ClientInfo.INSTANCE.sign(eventMap, eventName, 0.0f, null);
            gson = new Gson();
            gson.toJson(entry, entry.getClass());
            LocationCache.access$500();
            return;
        }

        Gson gson = new Gson();

        if (key == null) {
            gson.toJson(NoOpFilter.NULL);
        } else {
            gson.toJson(key, key.getClass());
        }
    }

    @Override // MessageListener
    public final void onError(ErrorResponse2 errorResponse)
    {
        // A missing error or info skips this branch; on a 401, a new location request is sent with
        // the next id before the dispatcher is marked inactive and reset.
        if (errorResponse != null && errorResponse.info != null && errorResponse.info.code == 401) {
            RequestDispatcher dispatcher = RequestDispatcher.getInstance();
            dispatcher.send(LocationRequest.SEND_LOCATION, dispatcher.nextId(), null, null);
            dispatcher.sendError(ErrorCodes.ValidateFailure);
            dispatcher.active = false;
            dispatcher.reset();
        }
        if (errorResponse != null) {
            errorResponse.getMessage();
        }
    }
}
