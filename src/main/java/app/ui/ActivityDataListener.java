/*
 * Turns a location-sharing response into a list of TransportUserLocation entries and posts it as a
 * successful FETCH_LOCATION_UPDATE result on the EventHub dispatcher. On error it posts a failure
 * result instead, with the parsed error body attached when parsing works. Shares are first indexed
 * by id so that each user location can be matched to its share in one lookup. While the list is
 * built, the share statuses decide the polling interval stored in LocationUpdateConfig.
 */
package app.ui;

import android.location.Location;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class ActivityDataListener implements MessageListener {
    @Override
    public final void onError(ErrorResponse2 error) {
        // The failure result is built before parsing so that, if parsing or posting throws, the
        // catch can still post a failure, just without an error body.
        ActionResult status = new ActionResult(ActionSource.USER, ActionType.FETCH_LOCATION_UPDATE, ResultStatus.FAILURE);
        try {
            ErrorBody requestBody = ErrorParser.parse(error);
            status = new ActionResult(ActionSource.USER, ActionType.FETCH_LOCATION_UPDATE, ResultStatus.FAILURE, requestBody);
            EventHub.getInstance().getDispatcher().actionResults.post(status);
        } catch (Exception e) {
            EventHub.getInstance().getDispatcher().actionResults.post(status);
        }
    }

    @Override
    public final void onResult(Object obj) {
        LocationSharingData startLocationSharingRequest = (LocationSharingData) obj;
        // Keyed by share id; when two shares have the same id, the later one replaces the earlier
        // one.
        HashMap hashMap = new HashMap();
        if (startLocationSharingRequest.shares != null) {
            for (LocationShare locationShare : startLocationSharingRequest.shares) {
                hashMap.put(locationShare.id, locationShare);
            }
        }
        // Once any matched share reports APPROACHING, ARRIVED or INITIATED_ARRIVED this stays
        // true, because the test is skipped after it is set; for example, statuses [ARRIVED,
        // other] still leave it true.
        boolean approaching = false;
        ArrayList arrayList = new ArrayList();
        if (startLocationSharingRequest.userLocations != null) {
            for (LocationModels.UserLocation userLocation : startLocationSharingRequest.userLocations) {
                // A user location whose shareId has no matching share still adds an entry, with
                // its status left at the default.
                TransportUserLocation transportUserLocation = new TransportUserLocation();
                LocationUpdateConfig.getInstance().sync();
                if (hashMap.containsKey(userLocation.shareId)) {
                    LocationShare locationShare2 = (LocationShare) hashMap.get(userLocation.shareId);
                    Location location = new Location("location");
                    location.setLatitude(locationShare2.latitude);
                    location.setLongitude(locationShare2.longitude);
                    if (locationShare2.details != null && locationShare2.details.entries != null) {
                        Iterator<DetailEntry> it = locationShare2.details.entries.iterator();
                        if (it.hasNext()) {
                            String label = it.next().label;
                        }
                    }
                    // The status is copied before refresh() runs, so both the stored status and
                    // the approach test use the share as it arrived in the response.
                    transportUserLocation.status = locationShare2.getStatus();
                    if (!approaching) {
                        approaching = transportUserLocation.status == ShareStatus.APPROACHING || transportUserLocation.status == ShareStatus.ARRIVED || transportUserLocation.status == ShareStatus.INITIATED_ARRIVED;
                    }
                    locationShare2.refresh();
                    if (locationShare2.details != null && locationShare2.details.entries != null) {
                        Iterator<DetailEntry> it2 = locationShare2.details.entries.iterator();
                        if (it2.hasNext()) {
                            String value = it2.next().value;
                        }
                    }
                    if (locationShare2.details != null) {
                        DetailGroup.prepare(locationShare2.details);
                    }
                    if (locationShare2.destination != null) {
                        if (locationShare2.destination.place != null) {
                            String placeName = locationShare2.destination.place.name;
                        }
                    }
                    // The match is exact and case-sensitive: "in_vehicle", "on_bicycle", "on_foot"
                    // and "still" map to their activities, while null, empty or any other text
                    // maps to UNKNOWN.
                    if (locationShare2.activityType == null || locationShare2.activityType.isEmpty()) {
                        UserActivity userActivity = UserActivity.UNKNOWN;
                    } else {
                        if (locationShare2.activityType.equals("in_vehicle")) {
                            UserActivity userActivity = UserActivity.IN_VEHICLE;
                        } else if (locationShare2.activityType.equals("on_bicycle")) {
                            UserActivity userActivity = UserActivity.ON_BICYCLE;
                        } else if (locationShare2.activityType.equals("on_foot")) {
                            UserActivity userActivity = UserActivity.ON_FOOT;
                        } else if (locationShare2.activityType.equals("still")) {
                            UserActivity userActivity = UserActivity.STILL;
                        } else {
                            UserActivity userActivity = UserActivity.UNKNOWN;
                        }
                    }
                }
                // The output list has the same order and length as userLocations, matched or not.
                arrayList.add(transportUserLocation);
            }
            // Shorter interval while a share is approaching or has arrived.
            LocationUpdateConfig.getInstance().updateInterval = approaching ? 5 : 15;
        }
        // When userLocations is null the interval is left unchanged and the success result carries
        // an empty list.
        ActionResult type = new ActionResult(ActionSource.USER, ActionType.FETCH_LOCATION_UPDATE, ResultStatus.SUCCESS, arrayList);
        EventHub.getInstance().getDispatcher().actionResults.post(type);
    }
}
