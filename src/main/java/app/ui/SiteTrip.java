package app.ui;

/** A site in a trips snapshot: whether its trip is active and whether the user may be notified there. */
public final class SiteTrip {
    SiteInfo site;
    boolean active;
    boolean canNotify;

    SiteTrip(SiteInfo site, boolean active, boolean canNotify) {
        this.site = site;
        this.active = active;
        this.canNotify = canNotify;
    }
}
