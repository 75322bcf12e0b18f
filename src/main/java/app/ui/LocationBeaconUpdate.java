/*
 * Combines an Android Location's latitude, longitude, speed and accuracy with a list of beacons
 * into an immutable value object. The public constructor reads the four numbers from the Location
 * and passes them to the private one, which checks the beacon list. Equality compares the numbers
 * exactly and the lists element-wise.
 */
package app.ui;

import android.location.Location;

import java.util.List;

public final class LocationBeaconUpdate {

    public final double latitude;

    public final double longitude;

    public final float speed;

    public final float accuracy;
    public final List<Beacon> beacons;

    public LocationBeaconUpdate(Location location, List<Beacon> beacons) {
        // The four numbers are read once as primitives, so later changes to the Location leave
        // this update unchanged; the beacon list is kept as the same reference.
        this(location.getLatitude(), location.getLongitude(), location.getSpeed(), location.getAccuracy(), beacons);
    }

    private LocationBeaconUpdate(double latitude, double longitude, float speed, float accuracy, List<Beacon> beacons) {
        Checks.checkNotNullParameter(beacons, "beacons");
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.accuracy = accuracy;
        this.beacons = beacons;
    }

    @Override
    public final int hashCode() {
        int latitudeHash = Double.valueOf(latitude).hashCode();
        int longitudeHash = Double.valueOf(longitude).hashCode();
        int speedHash = Float.valueOf(speed).hashCode();
        int accuracyHash = Float.valueOf(accuracy).hashCode();
        return (((latitudeHash * 31 + longitudeHash) * 31 + speedHash) * 31 + accuracyHash) * 31
                + (beacons != null ? beacons.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LocationBeaconUpdate) {
                LocationBeaconUpdate update = (LocationBeaconUpdate) other;
                // Unlike ==, Double.compare and Float.compare treat NaN as equal to itself and 0.0
                // as different from -0.0. This keeps equals consistent with the boxed hash codes
                // used above.
                if (Double.compare(latitude, update.latitude) == 0
                        && Double.compare(longitude, update.longitude) == 0
                        && Float.compare(speed, update.speed) == 0
                        && Float.compare(accuracy, update.accuracy) == 0
                        && Checks.areEqual(beacons, update.beacons)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("LocationWithBeaconUpdate(latitude=")
                .append(latitude).append(", longitude=")
                .append(longitude).append(", speed=").append(speed).append(", accuracy=")
                .append(accuracy).append(", beacons=").append(beacons).append(")").toString();
    }
}
