package app.ui;

/**
 * The analytics instance of the app; makes one tracker per property id it is asked for.
 */
public class Analytics {

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
