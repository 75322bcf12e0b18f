package app.ui;

import android.content.Context;

import com.google.android.gms.analytics.GoogleAnalytics;

/**
 * Holds the single GoogleAnalytics instance of the process.
 */
public final class AnalyticsProvider {

    private static AnalyticsProvider instance;

    private final Context context;
    private final GoogleAnalytics analytics = new GoogleAnalytics();

    private AnalyticsProvider(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized AnalyticsProvider getInstance(Context context) {
        if (instance == null) {
            instance = new AnalyticsProvider(context);
        }
        return instance;
    }

    public GoogleAnalytics getAnalytics() {
        return analytics;
    }
}
