/*
 * Plain data holder for an app's identifying values (keys, ids, package, version, target SDK,
 * name, platform), with public mutable fields and no checks.
 */
package app.ui;

public final class AppIdentity {
    public String apiKey;
    public String appId;
    public String appName;
    public String buildId;
    public String installId;
    public String instanceId;
    public String packageName;
    public String platform;
    public int targetSdk;
    public String versionName;

    public AppIdentity() {
    }

    /**
     * Argument order differs from field order: versionName comes before targetSdk, and appName and
     * platform come last, so positional callers must follow this signature.
     */
    public AppIdentity(String apiKey, String appId, String buildId, String installId, String instanceId, String packageName, String versionName, int targetSdk, String appName, String platform) {
        this.apiKey = apiKey;
        this.appId = appId;
        this.buildId = buildId;
        this.installId = installId;
        this.instanceId = instanceId;
        this.packageName = packageName;
        this.versionName = versionName;
        this.targetSdk = targetSdk;
        this.appName = appName;
        this.platform = platform;
    }
}
