// Stand-in for Play services' com.google.android.gms.location.SettingsApi with its LocationSettingsRequest
// and LocationSettingsResult: checks whether the device's location settings serve the requests.
// Without Play services no settings dialog can be offered, so an unmet check answers
// SETTINGS_CHANGE_UNAVAILABLE (8502) rather than RESOLUTION_REQUIRED (6).
package app.ui;

import android.content.Context;
import android.location.LocationManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;

import java.util.ArrayList;
import java.util.List;

public final class LocationSettingsApi {
    public static final int SETTINGS_CHANGE_UNAVAILABLE = 8502;

    /** LocationSettingsRequest.Builder: the requests gathered so far. */
    public static final class RequestBuilder {
        public final List<LocationRequest> requests = new ArrayList<>();
    }

    /** LocationSettingsRequest: the requests, whether BLE is needed and whether "always show" was asked. */
    public static final class Request {
        final List<LocationRequest> requests;
        final boolean alwaysShow;
        final boolean needBle;

        public Request(List<LocationRequest> requests, boolean alwaysShow, boolean needBle, Object configuration) {
            this.requests = requests;
            this.alwaysShow = alwaysShow;
            this.needBle = needBle;
        }
    }

    /** LocationSettingsResult. */
    public static final class Outcome {
        private final Status status;

        Outcome(Status status) {
            this.status = status;
        }

        public Status getStatus() {
            return status;
        }
    }

    public interface OutcomeCallback {
        void onResult(Outcome outcome);
    }

    /** PendingResult of the check: the outcome is known when it is made. */
    public static final class PendingCheck {
        private final Outcome outcome;

        PendingCheck(Outcome outcome) {
            this.outcome = outcome;
        }

        public void setResultCallback(OutcomeCallback callback) {
            callback.onResult(outcome);
        }
    }

    /** Met when the GPS provider is on, or when there are no requests to serve. */
    public PendingCheck checkLocationSettings(GoogleApiClient client, Request request) {
        if (request.requests.isEmpty()) {
            return new PendingCheck(new Outcome(Status.SUCCESS));
        }
        LocationManager manager = (LocationManager) client.getContext().getSystemService(Context.LOCATION_SERVICE);
        boolean met = manager != null && manager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return new PendingCheck(new Outcome(met ? Status.SUCCESS : new Status(SETTINGS_CHANGE_UNAVAILABLE)));
    }
}
