package app.ui;

/** Keys under which screens keep their state in a saved-instance bundle. */
public final class BundleKeys {

    /** The shared API endpoints of a sign-in task that was running when the screen was saved. */
    public static final String API_ENDPOINTS = "api_endpoints";

    private BundleKeys() {
    }
}
