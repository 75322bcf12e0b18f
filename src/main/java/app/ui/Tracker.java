package app.ui;

/**
 * An analytics tracker for one property id. Hits go to the analytics service, which is a host
 * service not reached here.
 */
public class Tracker {

    final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }
}
