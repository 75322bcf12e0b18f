/*
 * A binder base class that registers itself as its own local interface. It checks the interface
 * descriptor on call transactions, and leaves system codes to the stock binder. Any call that is
 * left unhandled goes to handleTransact for subclasses.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderStub extends Binder implements IInterface {

    public BinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean done = false;
        // Codes above LAST_CALL_TRANSACTION are system transactions handled by Binder itself
        if (code <= IBinder.LAST_CALL_TRANSACTION) {
            // Throws SecurityException when the parcel's interface token differs from this
            // descriptor, so handleTransact never sees mismatched calls.
            data.enforceInterface(getInterfaceDescriptor());
        } else {
            done = super.onTransact(code, data, reply, flags);
        }
        if (done) return true;
        // Runs for every call code and for any system code the superclass did not consume.
        return handleTransact(code, data, reply, flags);
    }

    protected boolean handleTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }

    @Override
    public IBinder asBinder() {return this;}
}
