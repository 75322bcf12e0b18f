package app.ui;

import android.app.PendingIntent;

/**
 * The outcome of a request or connection to the services host: a status code (0 success), the
 * intent that can resolve a failure, and a message. RequestLineCreator reads it from a parcel.
 */
public final class RequestLine {

    final int versionCode;
    final int statusCode;
    final PendingIntent resolution;
    final String message;

    public RequestLine(int statusCode, PendingIntent resolution) {
        this(1, statusCode, resolution, null);
    }

    public RequestLine(int versionCode, int statusCode, PendingIntent resolution, String message) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.resolution = resolution;
        this.message = message;
    }
}
