package app.ui;

/**
 * Result of ApiService.loadItems(Context, String) and ApiService.loadCheckin(Context).
 */
public final class Checkin {
}
