package app.ui;

import android.os.Bundle;

/* Receives events with a type, a name, extras and a timestamp. */
public interface EventCallback {

  /**
   * Same arguments as EventHandler.onEvent, but declared without RemoteException.
   */
  void onEvent(String type, String cajaName, Bundle extras, long creationTimestamp);
}
