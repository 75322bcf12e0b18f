// Stand-in for Play services analytics' com.google.android.gms.analytics.Tracker: an analytics
// tracker for one property id. Hits go to the analytics service, which is a host service not
// reached here.
package com.google.android.gms.analytics;

public class Tracker {

    final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }
}
