/*
 * Wraps an IBinder and an interface descriptor to send Binder transactions. createInterfaceToken
 * starts a request Parcel with the descriptor, and transact or transactVoid sends it, rethrowing
 * any exception the remote side wrote into the reply.
 */
package app.ui;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
  private final IBinder remote;
  private final java.lang.String descriptor;

  public RemoteProxy(IBinder remote, java.lang.String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }

  /**
   * The caller fills this parcel and passes it to transact or transactVoid, which recycle it.
   */
  public final Parcel createInterfaceToken() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(descriptor);
    return data;
  }

  /**
   * Always recycles data. The reply goes back to the caller to recycle, except on a
   * RuntimeException, where it is recycled here.
   */
  public final Parcel transact(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      // Flag 0 makes a synchronous call, and readException throws if the remote side reported an
      // exception.
      remote.transact(code, data, reply, 0);
      reply.readException();
    } catch (RuntimeException e) {
      reply.recycle();
      throw e;
    } finally {
      data.recycle();
    }
    return reply;
  }

  /**
   * Both parcels are recycled here, so only the exception check reads the reply.
   */
  public final void transactVoid(int code, Parcel data) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      remote.transact(code, data, reply, 0);
      reply.readException();
    } finally {
      data.recycle();
      reply.recycle();
    }
  }
}
