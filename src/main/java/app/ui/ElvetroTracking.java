package app.ui;

import android.content.Context;

/**
 * Starts arrival tracking with the app's usage token. The tracking service is a host service
 * not reached here; starting records the token and context for it.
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
    }
}
