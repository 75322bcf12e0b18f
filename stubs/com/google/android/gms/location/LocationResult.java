// Stand-in for Play services' com.google.android.gms.location.LocationResult: the locations of one
// update, oldest first.
package com.google.android.gms.location;

import android.location.Location;

import java.util.Collections;
import java.util.List;

public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(locations == null ? Collections.<Location>emptyList() : locations);
    }

    public List<Location> getLocations() {
        return locations;
    }

    /** The newest location, or null when the update holds none. */
    public Location getLastLocation() {
        int size = locations.size();
        return size == 0 ? null : locations.get(size - 1);
    }
}
