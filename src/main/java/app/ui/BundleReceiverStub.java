/*
 * Abstract binder stub registered under a fixed interface descriptor; it decodes incoming
 * transactions and hands the Bundle to the subclass's handleBundle.
 */
package app.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BundleReceiverStub extends RemoteBinder implements BundleReceiver {
    public BundleReceiverStub() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Transaction 1 carries a single Bundle; every other code is left unhandled.
        if (code != 1) {
            return false;
        }
        handleBundle(ParcelHelper.readParcelable(data, Bundle.CREATOR));
        // Written only after handleBundle returns, so the caller sees success once handling has
        // completed.
        reply.writeNoException();
        return true;
    }
}
