/*
 * Process-wide static store of SDK settings: init records a context and header provider, after
 * which userAgent and androidId derive their values from that context on first use and cache them.
 * The environment is fixed to production when the class loads. Package-level statics also hold the
 * trip tracker's preferences, app version code and push token, which other code sets. Anything
 * that reads the context must run after init, since the context is null until then.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

public final class SdkConfig
{
    private static SdkConfig instance;
    private static ApiEnvironment environment;
    private static String userAgent;
    private static String androidId;
    private static HeaderProvider resource;
    private static Context context;
    /** The trip tracker's "prefs" preferences, published by the tracker as it is built. */
    static SharedPreferences prefs;
    /** The app's version code, as the trip tracker read it; 0 until then. */
    static int appVersionCode;
    /** The push token the trip tracker knows of; null while there is none. */
    private static String pushToken;

    /**
     * Writes static fields, so each init replaces the context and provider seen by all callers.
     */
    private SdkConfig(final Context context, final HeaderProvider resource) {
        SdkConfig.context = context;
        SdkConfig.resource = resource;
    }

    public static String userAgent() {
        // Built once from package name, version name cut to at most 10 characters, version code,
        // OS release and a fixed SDK version; a null version name becomes "?".
        if (SdkConfig.userAgent == null) {
            try {
                final PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                final String versionName = packageInfo.versionName == null ? "?" : packageInfo.versionName;
                SdkConfig.userAgent = String.format("%s/%s-%d Android Android/%s ElvetroSDK/%s", packageInfo.packageName, versionName.substring(0, Math.min(versionName.length(), 10)), packageInfo.versionCode, Build.VERSION.RELEASE, "3.2.2");
            }
            catch (PackageManager.NameNotFoundException ex) {
                // On a failed package lookup a fixed placeholder is cached and the lookup is never
                // retried.
                ex.printStackTrace();
                SdkConfig.userAgent = "?/?-? Android Android/? ElvetroSDK/0.0.1";
            }
        }
        return SdkConfig.userAgent;
    }

    public static String androidId() {
        // Re-reads on null or empty, so an empty result is fetched again on the next call.
        if (SdkConfig.androidId == null || SdkConfig.androidId.isEmpty()) {
            SdkConfig.androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return SdkConfig.androidId;
    }

    /**
     * Returns null until init has run.
     */
    public static SdkConfig instance() {
        return SdkConfig.instance;
    }

    public static void init(final Context context, final HeaderProvider resource) {
        SdkConfig.instance = new SdkConfig(context, resource);
    }

    public static Context context() {
        return SdkConfig.context;
    }

    public static String packageName() {
        return context().getPackageName();
    }

    public static HeaderProvider resource() {
        return SdkConfig.resource;
    }

    static void setPushToken(final String token) {
        SdkConfig.pushToken = token;
    }

    static String getPushToken() {
        return SdkConfig.pushToken;
    }

    public static ApiEnvironment environment() {
        return SdkConfig.environment;
    }

    static {
        // Only the environment gets a value here; the user agent, device id, provider and context
        // start null until first use or init.
        SdkConfig.environment = ApiEnvironment.PRODUCTION;
        SdkConfig.userAgent = null;
        SdkConfig.androidId = null;
        SdkConfig.resource = null;
        SdkConfig.context = null;
    }
}
