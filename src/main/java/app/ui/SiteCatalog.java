package app.ui;

/**
 * Holds the site entry type that ApiService.loadSites(Context) returns.
 */
public final class SiteCatalog {

    public static final class Entry {
    }
}
