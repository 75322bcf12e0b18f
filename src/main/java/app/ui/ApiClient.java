package app.ui;

import android.os.Bundle;

/**
 * A client of the location services host. It connects, and reports the outcome through the
 * listeners that screens implement.
 */
public abstract class ApiClient {

    /** Told when the client has connected, and when the connection was suspended. */
    public interface ConnectionListener {
        void onConnected(Bundle connectionHint);

        void onConnectionSuspended(int cause);
    }

    /** Told when the client could not connect. */
    public interface FailureListener {
        void onConnectionFailed(ConnectionStatus status);
    }

    /** Starts connecting; the listeners hear the outcome. */
    public abstract void connect();

    /** Deals with an error that a request made through this client reported. */
    public abstract void handleError();

    /** The location report service; null until init() builds it. */
    static AdService adService;

    /** Builds the report service on the SDK environment's API URL. */
    static void init() {
        adService = ReportClient.create(AdService.class, SdkConfig.environment().url);
    }
}
