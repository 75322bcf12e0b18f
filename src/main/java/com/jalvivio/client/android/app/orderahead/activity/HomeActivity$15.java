/*
 * Receives the location-settings check result and, when the status says the user can resolve it,
 * shows the system resolution dialog. Its outcome comes back to the activity under request code
 * PERMISSIONS_REQUEST_GPS. Every other status code is ignored.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

final class HomeActivity$15 implements ResultCallback<LocationSettingsResult> {
    private HomeActivity activity;

    HomeActivity$15(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(LocationSettingsResult result) {
        Status status = result.getStatus();
        int statusCode = status.getStatusCode();
        if (statusCode != 0 && statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            // If the resolution intent cannot be sent, the exception is swallowed: no dialog
            // appears and nothing is reported.
            try {
                status.startResolutionForResult(this.activity, HomeActivity.PERMISSIONS_REQUEST_GPS);
            } catch (IntentSender.SendIntentException e) {
                // ignored
            }
        }
    }
}
