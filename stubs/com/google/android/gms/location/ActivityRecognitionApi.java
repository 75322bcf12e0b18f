// Stand-in for Play services' com.google.android.gms.location.ActivityRecognitionApi
// (ActivityRecognition.ActivityRecognitionApi): requests are kept with their intent; no activity is
// detected on this host.
package com.google.android.gms.location;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import app.ui.PendingResult;

public final class ActivityRecognitionApi {
    long intervalMillis;
    PendingIntent pendingIntent;

    public PendingResult<Status> requestActivityUpdates(GoogleApiClient client, long detectionIntervalMillis, PendingIntent intent) {
        this.intervalMillis = detectionIntervalMillis;
        this.pendingIntent = intent;
        return new LocationServices.DoneResult(Status.SUCCESS);
    }

    public PendingResult<Status> removeActivityUpdates(GoogleApiClient client, PendingIntent intent) {
        if (intent != null && intent.equals(pendingIntent)) {
            pendingIntent = null;
        }
        return new LocationServices.DoneResult(Status.SUCCESS);
    }
}
