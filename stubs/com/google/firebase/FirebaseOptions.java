// Stand-in for Firebase's com.google.firebase.FirebaseOptions: the options the messaging/analytics
// app is set up with (ids and keys from the resources), with the builder's fields and the
// constructor that the app calls.
package com.google.firebase;

public final class FirebaseOptions {

    public final String applicationId;
    public final String apiKey;
    public final String databaseUrl;
    public final String gaTrackingId;
    public final String gcmSenderId;
    public final String storageBucket;
    public final String projectId;

    public FirebaseOptions(String applicationId, String apiKey, String databaseUrl, String gaTrackingId,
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
