/*
 * Declares three binder callbacks and a Stub that unpacks incoming transactions into them, while
 * GmsCallbacksProxy writes the same codes and argument order on the sending side.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GmsCallbacks extends IInterface {
    void onPostInit(int state, IBinder binder, Bundle params) throws RemoteException;

    void onPostInitWithData(int code, IBinder binder, ConnectionDetails con) throws RemoteException;

    void onStatus(int code, Bundle entries) throws RemoteException;

    public static abstract class Stub extends BinderBase implements GmsCallbacks {

        public Stub() {
            super("com.google.android.gms.common.internal.IGmsCallbacks");
        }

        @Override
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            // Code 1 is onPostInit, 2 is onStatus and 3 is onPostInitWithData; arguments are read
            // in the order the proxy writes them: int, then binder, then parcelable.
            switch (code) {
                case 1:
                    onPostInit(data.readInt(), data.readStrongBinder(), ParcelUtils.read(data, Bundle.CREATOR));
                    break;
                case 2:
                    onStatus(data.readInt(), ParcelUtils.read(data, Bundle.CREATOR));
                    break;
                case 3:
                    onPostInitWithData(data.readInt(), data.readStrongBinder(), ParcelUtils.read(data, ConnectionDetails.CREATOR));
                    break;
                default:
                    // Unknown codes return false, marking the transaction as not handled and
                    // leaving the reply untouched.
                    return false;
            }
            // Written only for handled codes, and only after the callback returns without
            // throwing.
            reply.writeNoException();
            return true;
        }
    }
}
