package app.ui;

import android.location.Location;

/**
 * A parsed place lookup: the service's status text and, when it found the place, its location.
 */
final class PostalStatus {
    String status;
    Location location;
}
