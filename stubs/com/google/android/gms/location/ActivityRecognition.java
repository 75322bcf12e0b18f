// Stand-in for Play services' com.google.android.gms.location.ActivityRecognition: the activity
// recognition API key and its API. Requests are kept with their intent; no activity is detected on
// this host.
package com.google.android.gms.location;

public final class ActivityRecognition {
    public static final Object API = new Object();
    public static final ActivityRecognitionApi ActivityRecognitionApi = new ActivityRecognitionApi();

    private ActivityRecognition() {
    }
}
