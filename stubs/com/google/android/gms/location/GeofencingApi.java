// Stand-in for Play services' com.google.android.gms.location.GeofencingApi (LocationServices.GeofencingApi):
// geofences added here are kept with the intent they are to fire; nothing on this host watches them.
package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

import app.ui.GeofenceData;
import app.ui.PendingResult;

public final class GeofencingApi {
    final List<GeofenceData> registered = new ArrayList<>();
    PendingIntent pendingIntent;

    public PendingResult<Status> addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent intent) {
        if (request == null || intent == null) {
            throw new IllegalArgumentException("request and intent must not be null");
        }
        registered.addAll(request.getGeofences());
        pendingIntent = intent;
        return new LocationServices.DoneResult(Status.SUCCESS);
    }

    /** The older form: the geofences handed over as a list. */
    public PendingResult<Status> addGeofences(GoogleApiClient client, List<GeofenceData> geofences, PendingIntent intent) {
        if (geofences == null || intent == null) {
            throw new IllegalArgumentException("geofences and intent must not be null");
        }
        registered.addAll(geofences);
        pendingIntent = intent;
        return new LocationServices.DoneResult(Status.SUCCESS);
    }

    public PendingResult<Status> removeGeofencesByIds(GoogleApiClient client, List<String> requestIds) {
        for (int i = registered.size() - 1; i >= 0; i--) {
            if (requestIds.contains(registered.get(i).getRequestId())) {
                registered.remove(i);
            }
        }
        return new LocationServices.DoneResult(Status.SUCCESS);
    }

    /** Removes every geofence registered with that intent. */
    public PendingResult<Status> removeGeofences(GoogleApiClient client, PendingIntent intent) {
        if (intent != null && intent.equals(pendingIntent)) {
            registered.clear();
            pendingIntent = null;
        }
        return new LocationServices.DoneResult(Status.SUCCESS);
    }

    public List<GeofenceData> getRegistered() {
        return new ArrayList<>(registered);
    }

    /** The intent that the geofences added last are to fire. */
    public PendingIntent getPendingIntent() {
        return pendingIntent;
    }
}
