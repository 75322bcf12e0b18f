// Stand-in for Play services' com.google.android.gms.location.LocationCallback: receives the
// location updates asked for with FusedLocationProviderClient.requestLocationUpdates.
package com.google.android.gms.location;

public abstract class LocationCallback {
    public void onLocationResult(LocationResult locationResult) {
    }
}
