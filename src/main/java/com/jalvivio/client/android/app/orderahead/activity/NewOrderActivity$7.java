/*
 * Handles the result of a location settings check. A zero status code (SUCCESS) does nothing;
 * RESOLUTION_REQUIRED starts the system resolution dialog for the activity with request code
 * REQUEST_LOCATION_SETTINGS, whose answer returns through the activity's result callback. Other
 * status codes, and a failure to send the resolution intent, are ignored.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.IntentSender;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

final class NewOrderActivity$7 implements ResultCallback<LocationSettingsResult> {
    private NewOrderActivity activity;

    NewOrderActivity$7(NewOrderActivity newOrderActivity) {
        this.activity = newOrderActivity;
    }

    @Override
    public final void onResult(LocationSettingsResult callResult) {
        Status status = callResult.getStatus();
        int statusCode = status.getStatusCode();
        if (statusCode != 0) {
            if (statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    status.startResolutionForResult(this.activity, NewOrderActivity.REQUEST_LOCATION_SETTINGS);
                } catch (IntentSender.SendIntentException e) {
                }
            }
        }
    }
}
