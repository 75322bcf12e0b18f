package app.ui;

/**
 * The options the messaging/analytics app is set up with (ids and keys from the resources).
 */
public final class AppOptions {

    public final String applicationId;
    public final String apiKey;
    public final String databaseUrl;
    public final String gaTrackingId;
    public final String gcmSenderId;
    public final String storageBucket;
    public final String projectId;

    AppOptions(String applicationId, String apiKey, String databaseUrl, String gaTrackingId,
               String gcmSenderId, String storageBucket, String projectId, byte unused) {
        this.applicationId = applicationId;
        this.apiKey = apiKey;
        this.databaseUrl = databaseUrl;
        this.gaTrackingId = gaTrackingId;
        this.gcmSenderId = gcmSenderId;
        this.storageBucket = storageBucket;
        this.projectId = projectId;
    }

    public static final class Builder {
        public String applicationId;
        public String apiKey;
        public String databaseUrl;
        public String gaTrackingId;
        public String gcmSenderId;
        public String storageBucket;
        public String projectId;
    }
}
