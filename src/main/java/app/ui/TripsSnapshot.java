package app.ui;

import java.util.List;

/**
 * The trips of the user at one moment: the tracked sites (one per trip), the monitored sites and
 * the arrival state of each site. Any list may be null.
 */
public final class TripsSnapshot {
    List<SiteTrip> trackedSites;
    List<SiteTrip> monitoredSites;
    List<SiteStatus> siteStatuses;

    TripsSnapshot(List<SiteTrip> trackedSites, List<SiteTrip> monitoredSites, List<SiteStatus> siteStatuses) {
        this.trackedSites = trackedSites;
        this.monitoredSites = monitoredSites;
        this.siteStatuses = siteStatuses;
    }
}
