// Stand-in for Play services' com.google.android.gms.location.LocationListener: told of each new location.
package app.ui;

import android.location.Location;

public interface LocationCallback {
    void onLocationChanged(Location location);
}
