// Stand-in for Play services' com.google.android.gms.location.SettingsApi: checks whether the device's
// location settings serve the requests. Without Play services no settings dialog can be offered, so
// an unmet check answers SETTINGS_CHANGE_UNAVAILABLE (8502) rather than RESOLUTION_REQUIRED (6).
package com.google.android.gms.location;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

public final class SettingsApi {

    /** PendingResult of the check: the outcome is known when it is made. */
    public static final class PendingCheck {
        private final LocationSettingsResult outcome;

        PendingCheck(LocationSettingsResult outcome) {
            this.outcome = outcome;
        }

        public void setResultCallback(ResultCallback<LocationSettingsResult> callback) {
            callback.onResult(outcome);
        }
    }

    /** Met when the GPS provider is on, or when there are no requests to serve. */
    public PendingCheck checkLocationSettings(GoogleApiClient client, LocationSettingsRequest request) {
        if (request.requests.isEmpty()) {
            return new PendingCheck(new LocationSettingsResult(Status.SUCCESS));
        }
        LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean met = manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return new PendingCheck(new LocationSettingsResult(met ? Status.SUCCESS
                : new Status(LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE)));
    }
}
