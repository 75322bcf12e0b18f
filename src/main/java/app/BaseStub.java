/*
 * Base for Binder objects that receive calls: it registers itself under an interface descriptor,
 * checks that descriptor on incoming user-range transactions, and hands each one to
 * dispatchTransaction, which subclasses override to decode their own codes.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseStub extends android.os.Binder implements IInterface {
    public BaseStub(java.lang.String descriptor) {
        // attachInterface lets a caller in the same process get this object back from
        // queryLocalInterface with the same descriptor.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean onTransact;
        // Codes above the user range are handled by the system; others must carry this interface's token
        if (code > 16777215) {
            onTransact = super.onTransact(code, data, reply, flags);
        } else {
            data.enforceInterface(getInterfaceDescriptor());
            onTransact = false;
        }
        if (onTransact) {
            return true;
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    protected boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
