package app.ui;

import android.location.Location;

import java.util.List;

/**
 * The sites the location tracker puts geofences around: the tracked sites, and other sites fenced
 * the same way.
 */
final class FenceSet {
    List<Site> sites;
    List<Site> otherSites;

    /**
     * One fenced site: its id, centre and radius in metres (0 puts no fence or beacon region
     * around it), and the beacon ids placed at it.
     */
    static final class Site {
        String id;
        double latitude;
        double longitude;
        double radius;
        List<String> beaconIds;

        Location getLocation() {
            Location location = new Location("site");
            location.setLatitude(latitude);
            location.setLongitude(longitude);
            return location;
        }
    }
}
