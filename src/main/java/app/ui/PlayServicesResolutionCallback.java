package app.ui;

import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

final class PlayServicesResolutionCallback implements ResultCallback {
    private FuelPumpActivity fuelPump;

    PlayServicesResolutionCallback(FuelPumpActivity activity) {
        this.fuelPump = activity;
    }

    @Override
    public final void onResult(Result result) {
        // The result must be a LocationSettingsResult, or this cast throws.
        Status status = ((LocationSettingsResult) result).getStatus();
        int statusCode = status.MediaBrowserCompat$SearchResultReceiver;
        // Only code 6 leads to the call below, which is given the activity. A send failure is only
        // logged.
        if (statusCode != 0 && statusCode == 6) {
            try {
                status.IconCompatParcelizer(this.fuelPump);
            } catch (IntentSender.SendIntentException e) {
                e.printStackTrace();
            }
        }
    }
}
