/*
 * Runnable posted by MapFragment$1 100 ms after the marker is added. It hands the fragment's
 * scaledMarkerBitmap, through MediaSessionCompat$Token.write, to the marker, then calls
 * RemoteActionCompatParcelizer on its read field.
 */
package app.ui;

import android.os.RemoteException;

import app.ui.MediaSessionCompat$Token;
import app.ui.cre;
import app.ui.getApplicationWindowToken;

final class MapFragment$5 implements Runnable {

  private MapFragment mapFragment;
  private getApplicationWindowToken myMarker;

  MapFragment$5(MapFragment fragment, getApplicationWindowToken marker) {
    mapFragment = fragment;
    myMarker = marker;
  }

  @Override
  public final void run() {
    this.myMarker.write(MediaSessionCompat$Token.write(mapFragment.scaledMarkerBitmap));
    getApplicationWindowToken mMarker = myMarker;

    // This runs on the handler, outside MapFragment$1's try block, so the cre thrown here is not
    // caught there.
    try {
      mMarker.read.RemoteActionCompatParcelizer();
      return;
    } catch (RemoteException remoteException) {
        throw new cre(remoteException);
    }
  }
}
