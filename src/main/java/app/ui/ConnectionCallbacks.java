/*
 * A pair of callbacks that callers invoke to connect or disconnect.
 */
package app.ui;

public interface ConnectionCallbacks {
    void disconnect();
    void connect();
}
