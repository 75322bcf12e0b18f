/*
 * Client side of a Binder interface. obtainData starts a request parcel stamped with the interface
 * descriptor, and the caller writes its arguments into it. transactWith then sends the call
 * synchronously and rethrows any exception the remote side wrote into the reply.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderProxy implements IInterface {

    private final IBinder remote;
    private final String mInterfaceDescriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.mInterfaceDescriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel obtainData() {
        Parcel data = Parcel.obtain();
        // The descriptor token must come first so the receiving side can check which interface the
        // call targets.
        data.writeInterfaceToken(this.mInterfaceDescriptor);
        return data;
    }

    // Sends the call and recycles both the request and the reply parcel.
    protected final void transactWith(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.remote.transact(code, data, reply, 0);
            // The reply's exception is the only thing read from it, so these calls return no data.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
