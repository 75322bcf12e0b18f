package app.ui;

import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

final class PlayServicesResolutionCallback implements LocationSettingsApi.OutcomeCallback {
    private FuelPumpActivity fuelPump;

    PlayServicesResolutionCallback(FuelPumpActivity activity) {
        this.fuelPump = activity;
    }

    @Override
    public final void onResult(LocationSettingsApi.Outcome result) {
        Status status = result.getStatus();
        int statusCode = status.getStatusCode();
        // Only code 6 leads to the call below, which is given the activity. A send failure is only
        // logged.
        if (statusCode != 0 && statusCode == 6) {
            try {
                status.startResolutionForResult(this.fuelPump, FuelPumpActivity.PERMISSIONS_REQUEST_GPS);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
