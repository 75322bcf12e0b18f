package app.ui;

import android.location.Location;

/**
 * One event of a location report: a site being tracked, or a geofence transition with the
 * location, the event code, the fence radius and the site it concerns.
 */
final class ReportEvent {
    final Location location;
    final String type;
    final float radius;
    final String siteId;

    ReportEvent() {
        this(null, null, 0.0f, null);
    }

    ReportEvent(Location location, String type, float radius, String siteId) {
        this.location = location;
        this.type = type;
        this.radius = radius;
        this.siteId = siteId;
    }
}
