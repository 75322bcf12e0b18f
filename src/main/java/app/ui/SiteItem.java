package app.ui;

/**
 * One entry of a site's "items" list; nothing in the app reads its fields.
 */
public final class SiteItem {
}
