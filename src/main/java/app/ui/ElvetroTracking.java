package app.ui;

import android.content.Context;

/**
 * Starts arrival tracking with the app's usage token: records the token and context, and builds
 * the SDK's trip tracker, which becomes the shared one.
 */
public final class ElvetroTracking {

    static Context context;
    static ElvetroSettings.UsageToken usageToken;

    private ElvetroTracking() {
    }

    public static void start(Context ctx, ElvetroSettings.UsageToken token) {
        if (!ElvetroSdk.initialized) {
            throw new IllegalStateException("ElvetroSdk.initialize() must run first");
        }
        context = ctx.getApplicationContext();
        usageToken = token;
        // The app hands the tracker no event callback, so its events go to no listener.
        new TripTracker(context, null);
    }
}
