// Stand-in for Play services' com.google.android.gms.common.api.Status: the outcome of a call to the
// services, a status code (0 success) and an optional message.
package com.google.android.gms.common.api;

public final class Status {
    public static final Status SUCCESS = new Status(0);

    private final int statusCode;
    private final String statusMessage;

    public Status(int statusCode) {
        this(statusCode, null);
    }

    public Status(int statusCode, String statusMessage) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public boolean isSuccess() {
        return statusCode <= 0;
    }

    /** Play services would start the status's resolution; statuses on this host carry none, so nothing starts. */
    public void startResolutionForResult(android.app.Activity activity, int requestCode)
            throws android.content.IntentSender.SendIntentException {
    }
}
