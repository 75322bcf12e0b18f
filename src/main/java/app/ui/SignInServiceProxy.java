/*
 * Calls a remote sign-in service over a binder. Each method packs its arguments into a Parcel in a
 * fixed order and sends it with its own transaction code (7, 9 or 12). The remote side decodes the
 * arguments by that code and order, so the write sequence must not change.
 */
package app.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy for the Google Play services sign-in service. */
public final class SignInServiceProxy extends ProxyBase implements SignInService {

   SignInServiceProxy(IBinder delegate) {
      super(delegate, "com.google.android.gms.signin.internal.ISignInService");
   }

   @Override
   public final void setCurrentState(int type) throws RemoteException {
      Parcel data = obtainParcel();
      data.writeInt(type);
      transact(7, data);
   }

   @Override
   public final void fetchResult(ResultCallback callbacks, int setId, boolean isFromCrashJob) throws RemoteException {
      Parcel data = obtainParcel();
      // The callbacks object is written as an interface reference so the remote side can call back
      // into this process.
      ParcelUtils.writeInterface(data, callbacks);
      data.writeInt(setId);
      ParcelUtils.writeBoolean(data, isFromCrashJob);
      transact(9, data);
   }

   @Override
   public final void configure(VersionedPayload payload, Options options) throws RemoteException {
      Parcel data = obtainParcel();
      // The payload is written before the options interface, which is the order that transaction
      // 12's reader expects.
      ParcelUtils.writeParcelable(data, payload);
      ParcelUtils.writeInterface(data, options);
      transact(12, data);
   }
}
