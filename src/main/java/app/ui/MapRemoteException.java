package app.ui;

import android.os.RemoteException;

/** A RemoteException from the map service, passed on unchecked. */
public final class MapRemoteException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    public MapRemoteException(RemoteException cause) {
        super(cause);
    }
}
