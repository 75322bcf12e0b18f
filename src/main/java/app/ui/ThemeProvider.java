/*
 * Binder interface returning a Theme and an int version remotely.
 */
package app.ui;

import android.os.IInterface;
import android.os.RemoteException;

public interface ThemeProvider extends IInterface {
    Theme getTheme() throws RemoteException;
    int getVersion() throws RemoteException;
}
