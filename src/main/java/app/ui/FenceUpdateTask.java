package app.ui;

import java.util.List;

/**
 * Run on the main thread after the fences change: an empty site list tells the tracking state
 * that no trip is left.
 */
final class FenceUpdateTask implements Runnable {
    private final List<FenceSet.Site> sites;

    FenceUpdateTask(List<FenceSet.Site> sites) {
        this.sites = sites;
    }

    @Override
    public void run() {
        if (sites.isEmpty()) {
            TrackingState.getInstance().setStatus(StateEvent.TripsListEmpty);
        }
    }

    /**
     * The scanner's listener for the beacons in range; it records them in the tracker's fence map
     * (LocationTracker.getFenceMap).
     */
    static final class RangeListener {
        final LocationTracker tracker;

        RangeListener(LocationTracker tracker) {
            this.tracker = tracker;
        }
    }
}
