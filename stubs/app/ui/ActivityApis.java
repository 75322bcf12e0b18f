// Stand-in for Play services' com.google.android.gms.location.ActivityRecognition: the activity
// recognition API key and its API. Requests are kept with their intent; no activity is detected on
// this host.
package app.ui;

import android.app.PendingIntent;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public final class ActivityApis {
    public static final Object API = new Object();
    public static final ActivityApi activityApi = new ActivityApi();

    private ActivityApis() {
    }

    public static final class ActivityApi {
        long intervalMillis;
        PendingIntent pendingIntent;

        public PendingResult<Status> requestActivityUpdates(GoogleApiClient client, long detectionIntervalMillis, PendingIntent intent) {
            this.intervalMillis = detectionIntervalMillis;
            this.pendingIntent = intent;
            return new LocationApi.DoneResult(Status.SUCCESS);
        }

        public PendingResult<Status> removeActivityUpdates(GoogleApiClient client, PendingIntent intent) {
            if (intent != null && intent.equals(pendingIntent)) {
                pendingIntent = null;
            }
            return new LocationApi.DoneResult(Status.SUCCESS);
        }
    }
}
