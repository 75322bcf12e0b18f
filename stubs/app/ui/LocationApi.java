// Stand-in for Play services' com.google.android.gms.location.LocationServices: the location API key
// and its geofencing API. Geofences added here are kept with the intent they are to fire; nothing
// on this host watches them.
package app.ui;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class LocationApi {
    public static final Object API = new Object();
    public static final GeofencingApi geofencingApi = new GeofencingApi();

    private LocationApi() {
    }

    public static final class GeofencingApi {
        final List<GeofenceData> registered = new ArrayList<>();
        PendingIntent pendingIntent;

        public PendingResult<Status> addGeofences(LocationClient client, GeofencingRequest request, PendingIntent intent) {
            if (request == null || intent == null) {
                throw new IllegalArgumentException("request and intent must not be null");
            }
            registered.addAll(request.getGeofences());
            pendingIntent = intent;
            return new DoneResult(Status.SUCCESS);
        }

        public List<GeofenceData> getRegistered() {
            return new ArrayList<>(registered);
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
