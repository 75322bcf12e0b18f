// Stand-in for Play services' com.google.android.gms.location.LocationServices: the location API key
// and its geofencing and fused location APIs. Geofences added here are kept with the intent they
// are to fire; nothing on this host watches them.
package app.ui;

import android.app.PendingIntent;
import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class LocationApi {
    public static final Object API = new Object();
    public static final GeofencingApi geofencingApi = new GeofencingApi();
    public static final FusedLocationApi fusedLocationApi = new FusedLocationApi();
    public static final LocationSettingsApi settingsApi = new LocationSettingsApi();

    private LocationApi() {
    }

    public static final class GeofencingApi {
        final List<GeofenceData> registered = new ArrayList<>();
        PendingIntent pendingIntent;

        public PendingResult<Status> addGeofences(GoogleApiClient client, GeofencingRequest request, PendingIntent intent) {
            if (request == null || intent == null) {
                throw new IllegalArgumentException("request and intent must not be null");
            }
            registered.addAll(request.getGeofences());
            pendingIntent = intent;
            return new DoneResult(Status.SUCCESS);
        }

        /** The older form: the geofences handed over as a list. */
        public PendingResult<Status> addGeofences(GoogleApiClient client, List<GeofenceData> geofences, PendingIntent intent) {
            if (geofences == null || intent == null) {
                throw new IllegalArgumentException("geofences and intent must not be null");
            }
            registered.addAll(geofences);
            pendingIntent = intent;
            return new DoneResult(Status.SUCCESS);
        }

        public PendingResult<Status> removeGeofencesByIds(GoogleApiClient client, List<String> requestIds) {
            for (int i = registered.size() - 1; i >= 0; i--) {
                if (requestIds.contains(registered.get(i).getRequestId())) {
                    registered.remove(i);
                }
            }
            return new DoneResult(Status.SUCCESS);
        }

        /** Removes every geofence registered with that intent. */
        public PendingResult<Status> removeGeofences(GoogleApiClient client, PendingIntent intent) {
            if (intent != null && intent.equals(pendingIntent)) {
                registered.clear();
                pendingIntent = null;
            }
            return new DoneResult(Status.SUCCESS);
        }

        public List<GeofenceData> getRegistered() {
            return new ArrayList<>(registered);
        }
    }

    /** Stand-in for FusedLocationProviderApi: requests are kept with their intent; no fix arrives on this host. */
    public static final class FusedLocationApi {
        LocationRequest request;
        PendingIntent pendingIntent;

        public PendingResult<Status> requestLocationUpdates(GoogleApiClient client, LocationRequest request, PendingIntent intent) {
            this.request = request;
            this.pendingIntent = intent;
            return new DoneResult(Status.SUCCESS);
        }

        public PendingResult<Status> removeLocationUpdates(GoogleApiClient client, PendingIntent intent) {
            if (intent != null && intent.equals(pendingIntent)) {
                request = null;
                pendingIntent = null;
            }
            return new DoneResult(Status.SUCCESS);
        }

        /** No location is known on this host. */
        public Location getLastLocation(GoogleApiClient client) {
            return null;
        }
    }

    /** A call that has already finished with its status. */
    static final class DoneResult implements PendingResult<Status>, Result<Status> {
        private final Status status;

        DoneResult(Status status) {
            this.status = status;
        }

        @Override
        public Result<Status> createResult() {
            return this;
        }

        @Override
        public void addStatusListener(TaskStatusListener listener) {
            listener.onComplete(status);
        }
    }
}
