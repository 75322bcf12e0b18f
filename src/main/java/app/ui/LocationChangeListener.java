package app.ui;

import android.location.Location;

/**
 * Receives each new location fix while registered.
 */
public interface LocationChangeListener {
    void onLocationChanged(Location location);
}
