// Stand-in for Play services' call that reads the last known location (a TaskApiCall of
// FusedLocationProviderClient.getLastLocation).
package app.ui;

import android.location.Location;

public final class LastLocationTask {
    private final LocationProvider provider;

    public LastLocationTask(LocationProvider provider) {
        this.provider = provider;
    }

    Location run() {
        return provider.lastKnownLocation();
    }
}
