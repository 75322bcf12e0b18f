/*
 * Declares an Android IInterface for lifecycle notifications, result bundles, and reading or
 * replacing remote state. Every method declares RemoteException because binder calls can cross a
 * process boundary.
 */
package app.ui;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface RemoteCallback extends IInterface {
      void onStart() throws RemoteException;

      void onStop() throws RemoteException;

      void onResult(Bundle result) throws RemoteException;

      void onPause() throws RemoteException;

      void onResume() throws RemoteException;

      void onDestroy() throws RemoteException;

      RemoteState getState() throws RemoteException;

      void setState(RemoteContent content) throws RemoteException;

      void onFinish() throws RemoteException;

      void onFinishWith(Bundle bundle) throws RemoteException;
}
