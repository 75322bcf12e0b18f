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
     * Argument order differs from field declaration order: targetSdk comes eighth, followed by
     * appName and platform. All the strings share one type, so the compiler cannot catch a swapped
     * argument.
     */
    public AppIdentity(String str, String str2, String str3, String str4, String str5, String str6, String str7, int i, String str8, String str9) {
        this.apiKey = str;
        this.appId = str2;
        this.buildId = str3;
        this.installId = str4;
        this.instanceId = str5;
        this.packageName = str6;
        this.versionName = str7;
        this.targetSdk = i;
        this.appName = str8;
        this.platform = str9;
    }
}
