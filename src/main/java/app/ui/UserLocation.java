/*
 * Plain holder pairing a name with an android.location.Location, not Serializable.
 */
package app.ui;

import android.location.Location;

public final class UserLocation {
    public String name;
    public Location location;
}
