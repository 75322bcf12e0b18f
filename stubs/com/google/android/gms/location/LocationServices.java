// Stand-in for Play services' com.google.android.gms.location.LocationServices: the location API key
// and its geofencing, fused location and settings APIs. Geofences added here are kept with the
// intent they are to fire; nothing on this host watches them.
package com.google.android.gms.location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.TaskStatusListener;

import app.ui.PendingResult;
import app.ui.Result;

public final class LocationServices {
    public static final Object API = new Object();
    public static final GeofencingApi GeofencingApi = new GeofencingApi();
    public static final FusedLocationProviderApi FusedLocationApi = new FusedLocationProviderApi();
    public static final SettingsApi SettingsApi = new SettingsApi();

    private LocationServices() {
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
