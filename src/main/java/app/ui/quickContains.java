/*
 * Declares a binder interface whose methods may throw RemoteException because they can run in
 * another process.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface quickContains extends IInterface {
    int IconCompatParcelizer() throws RemoteException;

    java.lang.String MediaBrowserCompat$CustomActionResultReceiver() throws RemoteException;

    void MediaBrowserCompat$CustomActionResultReceiver(setTheme wrapper) throws RemoteException;

    void RemoteActionCompatParcelizer() throws RemoteException;

    java.lang.String read() throws RemoteException;

    void write(java.lang.String value) throws RemoteException;

    /**
     * An overload of write that takes another quickContains and returns a boolean.
     */
    boolean write(quickContains other) throws RemoteException;
}
