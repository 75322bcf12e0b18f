/*
 * Sends the three callbacks across a binder: each method fills a fresh parcel with its arguments
 * and transacts it under the code that GmsCallbacks.Stub switches on. The codes and the write
 * order here must stay in step with that switch.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class GmsCallbacksProxy extends BinderProxy implements GmsCallbacks {
    @Override
    public final void onPostInit(int code, IBinder binder, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(code);
        parcel.writeStrongBinder(binder);
        ParcelUtils.write(parcel, bundle);
        transact(1, parcel);
    }

    @Override
    public final void onStatus(int code, Bundle bundle) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(code);
        ParcelUtils.write(parcel, bundle);
        transact(2, parcel);
    }

    @Override
    public final void onPostInitWithData(int code, IBinder binder, ConnectionDetails con) throws RemoteException {
        Parcel parcel = obtainParcel();
        parcel.writeInt(code);
        parcel.writeStrongBinder(binder);
        ParcelUtils.write(parcel, con);
        transact(3, parcel);
    }

    GmsCallbacksProxy(IBinder binder) {
        // Uses the same descriptor string that Stub passes to its base class.
        super(binder, "com.google.android.gms.common.internal.IGmsCallbacks");
    }
}
