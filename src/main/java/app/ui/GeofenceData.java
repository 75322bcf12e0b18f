package app.ui;

import java.io.Serializable;

/** One circular geofence: an id, a centre, a radius and the transitions it reports. */
public final class GeofenceData implements Serializable {
    private static final long serialVersionUID = 1L;

    final String requestId;
    final int transitionTypes;
    final int regionType;
    final double latitude;
    final double longitude;
    final float radius;
    final long expirationDuration;

    GeofenceData(Builder builder) {
        this.requestId = builder.requestId;
        this.transitionTypes = builder.transitionTypes;
        this.regionType = builder.regionType;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.radius = builder.radius;
        this.expirationDuration = builder.expirationDuration;
    }

    public final String getRequestId() {
        return requestId;
    }

    /** Collects the geofence's settings; build() refuses a geofence without id, region or transitions. */
    public static final class Builder {
        String requestId;
        int transitionTypes;
        int regionType = -1;
        double latitude;
        double longitude;
        float radius;
        long expirationDuration = Long.MIN_VALUE;
        /** Milliseconds inside before a dwell transition, and the delivery delay the host may take. */
        int loiteringDelay;
        int responsiveness;

        public final GeofenceData build() {
            if (requestId == null) {
                throw new IllegalArgumentException("Request ID not set.");
            }
            if (transitionTypes == 0) {
                throw new IllegalArgumentException("Transitions types not set.");
            }
            if (regionType == -1) {
                throw new IllegalArgumentException("Geofence region not set.");
            }
            if (expirationDuration == Long.MIN_VALUE) {
                throw new IllegalArgumentException("Expiration not set.");
            }
            return new GeofenceData(this);
        }
    }
}
