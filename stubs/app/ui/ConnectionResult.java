// Stand-in for Play services' com.google.android.gms.common.ConnectionResult: why connecting to the
// services failed (0 when it did not).
package app.ui;

public final class ConnectionResult {
    public static final ConnectionResult SUCCESS = new ConnectionResult(0);

    private final int errorCode;

    public ConnectionResult(int errorCode) {
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public boolean isSuccess() {
        return errorCode == 0;
    }
}
