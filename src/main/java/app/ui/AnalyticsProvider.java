package app.ui;

import android.content.Context;

/**
 * Holds the single Analytics instance of the process.
 */
public final class AnalyticsProvider {

    private static AnalyticsProvider instance;

    private final Context context;
    private final Analytics analytics = new Analytics();

    private AnalyticsProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AnalyticsProvider getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsProvider(context);
        }
        return instance;
    }

    public Analytics getAnalytics() {
        return analytics;
    }
}
