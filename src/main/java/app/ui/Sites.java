package app.ui;

/** The sites a trip tracker reports on. */
final class Sites {
    private Sites() {
    }

    /**
     * A site as the tracker reports it: its id (the site's csin) and the user's arrival state,
     * UNKNOWN until a site status says otherwise. The tracker builds monitored sites, those
     * without a trip, through the second constructor.
     */
    static final class TrackedSite {
        final SiteInfo site;
        final String siteId;
        ArrivalState arrivalState = ArrivalState.UNKNOWN;

        TrackedSite(SiteInfo site) {
            this.site = site;
            this.siteId = site != null ? site.siteCsin : null;
        }

        TrackedSite(SiteInfo site, byte monitored) {
            this(site);
        }
    }
}
