package app.ui;

/**
 * Result of ApiService.loadItems(Context, String) and ApiService.loadCheckin(Context).
 */
public final class Checkin {
    /** The check-in code the user shows at the store. */
    public String code;
}
