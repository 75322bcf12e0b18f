// Stand-in for Play services' com.google.android.gms.location.LocationCallback: receives the
// location updates asked for with FusedLocationProviderClient.requestLocationUpdates.
package app.ui;

import com.google.android.gms.location.LocationResult;

public abstract class LocationUpdateCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
