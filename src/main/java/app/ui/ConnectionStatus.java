package app.ui;

/**
 * Outcome of connecting to the location services host: a status code, 0 meaning success.
 */
public final class ConnectionStatus {

    private final int statusCode;

    public ConnectionStatus(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode == 0;
    }
}
