package app.ui;

/**
 * What an API client's handler asks of the client: message 1 runs the actions queued while it was
 * not connected, message 2 tries the connection again.
 */
interface ClientCallbacks {
    void flushPendingActions();

    void retryConnection();
}
