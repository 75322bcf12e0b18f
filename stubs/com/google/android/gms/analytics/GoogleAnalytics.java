// Stand-in for Play services analytics' com.google.android.gms.analytics.GoogleAnalytics: the
// analytics instance of the app; makes one tracker per property id it is asked for.
package com.google.android.gms.analytics;

public class GoogleAnalytics {

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
