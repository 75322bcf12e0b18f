/*
 * Client side of LocationManagerService: each method gets a data Parcel from ServiceProxy, writes
 * its arguments in a fixed order and sends it under a fixed transaction code. The remote end
 * decodes by that code and that order, so neither can change without breaking the call. Only
 * getLastLocation reads a reply.
 */
package app;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class LocationManagerServiceProxy extends ServiceProxy implements LocationManagerService {
    LocationManagerServiceProxy(IBinder binder) {
        // The descriptor names the remote interface. It must equal the one the receiving stub
        // enforces, as BaseStub does with enforceInterface.
        super(binder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    @Override
    public final void removeUpdates(PendingIntent pendingIntent) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeParcelable(data, pendingIntent);
        call(6, data);
    }

    @Override
    public final void checkSettings(SettingsRequest request, SettingsCallbacks callbacks, java.lang.String str) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeParcelable(data, request);
        // The callbacks go in as an interface so the remote side can call back into an object such
        // as a SettingsCallbacksStub.
        ParcelCodec.writeInterface(data, callbacks);
        data.writeString(str);
        call(63, data);
    }

    @Override
    public final void register(RegistrationRequest request, PendingIntent pendingIntent, RequestCallbacks callbacks) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeParcelable(data, request);
        ParcelCodec.writeParcelable(data, pendingIntent);
        ParcelCodec.writeInterface(data, callbacks);
        call(57, data);
    }

    @Override
    public final Location getLastLocation(java.lang.String str) {
        Parcel data = obtainData();
        data.writeString(str);
        Parcel reply = callForReply(21, data);
        // The Location is read out before the reply is recycled, because a recycled Parcel goes
        // back to the pool.
        Location location = ParcelCodec.readParcelable(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    @Override
    public final void requestUpdates(long interval, boolean flag, PendingIntent pendingIntent) throws RemoteException {
        Parcel data = obtainData();
        data.writeLong(interval);
        // The flag is always sent as true
        ParcelCodec.writeBoolean(data, true);
        ParcelCodec.writeParcelable(data, pendingIntent);
        call(5, data);
    }

    @Override
    public final void setMode(boolean enabled) throws RemoteException {
        Parcel data = obtainData();
        // The boolean goes through ParcelCodec, the same way requestUpdates encodes its flag.
        ParcelCodec.writeBoolean(data, enabled);
        call(12, data);
    }

    @Override
    public final void updateRequest(RequestUpdateData updateData) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeParcelable(data, updateData);
        call(75, data);
    }

    @Override
    public final void updateLocation(LocationUpdateData updateData) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeParcelable(data, updateData);
        call(59, data);
    }

    @Override
    public final void unregister(RemovalRequest request, RequestCallbacks callbacks) throws RemoteException {
        Parcel data = obtainData();
        ParcelCodec.writeParcelable(data, request);
        ParcelCodec.writeInterface(data, callbacks);
        call(74, data);
    }
}
