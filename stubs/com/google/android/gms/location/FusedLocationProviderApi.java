// Stand-in for Play services' com.google.android.gms.location.FusedLocationProviderApi
// (LocationServices.FusedLocationApi): requests are kept with their intent; no fix arrives on this host.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import app.ui.PendingResult;

public final class FusedLocationProviderApi {
    LocationRequest request;
    PendingIntent pendingIntent;

    public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, PendingIntent intent) {
        this.request = request;
        this.pendingIntent = intent;
        return new LocationServices.DoneResult(Status.SUCCESS);
    }

    public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, PendingIntent intent) {
        if (intent != null && intent.equals(pendingIntent)) {
            request = null;
            pendingIntent = null;
        }
        return new LocationServices.DoneResult(Status.SUCCESS);
    }

    /** No location is known on this host. */
    public Location getLastLocation(GoogleApiClient client) {
        return null;
    }
}
