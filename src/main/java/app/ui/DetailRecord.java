package app.ui;

/**
 * Result of ApiService.loadDetails(Context, String).
 */
public final class DetailRecord {
}
