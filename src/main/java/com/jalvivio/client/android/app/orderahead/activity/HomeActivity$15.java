package com.jalvivio.client.android.app.orderahead.activity;

import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

import app.ui.LocationSettingsApi;

final class HomeActivity$15 implements LocationSettingsApi.OutcomeCallback {
    private HomeActivity activity;

    HomeActivity$15(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(LocationSettingsApi.Outcome result) {
        Status status = result.getStatus();
        int statusCode = status.getStatusCode();
        // Only status code 6 triggers the call below. A SendIntentException from it is swallowed,
        // so a failed launch leaves no trace.
        if (statusCode != 0 && statusCode == 6) {
            try {
                status.startResolutionForResult(this.activity, HomeActivity.PERMISSIONS_REQUEST_GPS);
            } catch (IntentSender.SendIntentException e) {
                // ignored
            }
        }
    }
}
