/*
 * Declares the remote location operations. LocationManagerServiceProxy implements them by writing
 * each call's arguments into a Parcel and sending it over Binder under a fixed transaction code.
 */
package app;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

public interface LocationManagerService extends IInterface {
    void requestUpdates(long interval, boolean flag, PendingIntent pendingIntent) throws RemoteException;

    void setMode(boolean enabled) throws RemoteException;

    void register(RegistrationRequest request, PendingIntent pendingIntent, RequestCallbacks callbacks) throws RemoteException;

    void unregister(RemovalRequest request, RequestCallbacks callbacks) throws RemoteException;

    void checkSettings(SettingsRequest request, SettingsCallbacks callbacks, java.lang.String str) throws RemoteException;

    void removeUpdates(PendingIntent pendingIntent) throws RemoteException;

    /**
     * Unlike the other methods, this one declares no RemoteException, and it is the only one that
     * returns a value.
     */
    Location getLastLocation(java.lang.String str);

    void updateLocation(LocationUpdateData data) throws RemoteException;

    void updateRequest(RequestUpdateData data) throws RemoteException;
}
