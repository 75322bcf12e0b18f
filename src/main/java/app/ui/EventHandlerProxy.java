/*
 * Sends event callbacks across a binder to a remote handler by packing their arguments into a
 * Parcel and invoking a numbered transaction.
 */
package app.ui;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/* Proxy for the remote IEventHandlerProxy binder interface. */
public final class EventHandlerProxy extends RemoteProxy implements EventHandler {

  EventHandlerProxy(IBinder delegate) {
    super(delegate, "com.google.android.gms.measurement.api.internal.IEventHandlerProxy");
  }

  @Override
  public final void onEvent(String type, String cajaName, Bundle extras, long creationTimestamp)
      throws RemoteException {
    // Arguments are written in a fixed order: type, name, extras bundle, timestamp. The receiving
    // side must read them in the same order.
    Parcel data = obtainParcel();
    data.writeString(type);
    data.writeString(cajaName);
    ParcelHelper.writeBundle(data, extras);
    data.writeLong(creationTimestamp);
    transact(1, data);
  }

  @Override
  public final int getVersion() throws RemoteException {
    Parcel data = obtainParcel();
    // Transaction 2 returns a reply Parcel, which is recycled after its single int has been read.
    Parcel result = transactForResult(2, data);
    int version = result.readInt();
    result.recycle();
    return version;
  }
}
