/*
 * Handles the location-settings check for FuelPumpActivity. When the settings need user action, it
 * starts the resolution dialog with request code PERMISSIONS_REQUEST_GPS, and the result comes
 * back to the activity's onActivityResult. Every other status code is ignored.
 */
package app.ui;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

final class PlayServicesResolutionCallback implements ResultCallback<LocationSettingsResult> {
    private FuelPumpActivity fuelPump;

    PlayServicesResolutionCallback(FuelPumpActivity activity) {
        this.fuelPump = activity;
    }

    @Override
    public final void onResult(LocationSettingsResult result) {
        Status status = result.getStatus();
        int statusCode = status.getStatusCode();
        if (statusCode != 0 && statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
            try {
                // A SendIntentException is only printed, and no retry or fallback follows.
                status.startResolutionForResult(this.fuelPump, FuelPumpActivity.PERMISSIONS_REQUEST_GPS);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
