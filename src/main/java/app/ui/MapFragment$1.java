/*
 * Runs once the map object is delivered. It stores the map on the fragment, closes whichever
 * dialog is open, and adds a marker at the store's coordinates. It then builds a scaled marker
 * bitmap, registers camera callbacks, moves the camera to the store and, when location is usable,
 * passes true to the map. The marker's icon is applied later by MapFragment$5, which reads the
 * scaledMarkerBitmap set here.
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.jalvivio.client.android.app.andysfrozencustard.R;

import app.ui.MediaSessionCompat$Token;
import app.ui.abp;
import app.ui.cre;
import app.ui.getApplicationWindowToken;
import app.ui.getTopFadingEdgeStrength;
import app.ui.saveHierarchyState;
import app.ui.setHorizontalFadingEdgeEnabled;

final class MapFragment$1 implements getTopFadingEdgeStrength {

  private MapFragment mapFragment;

  MapFragment$1(MapFragment fragment) {
    mapFragment = fragment;
  }

  @Override
  public final void MediaBrowserCompat$CustomActionResultReceiver(setHorizontalFadingEdgeEnabled googleMap) {
    // Kept on the fragment because the callbacks registered below, such as MapFragment$3 calling
    // animateToStore, reach the map through this field.
    mapFragment.googleMap = googleMap;
    Store storeRef1 = mapFragment.store;
    Store storeRef2 = mapFragment.store;
    Store store = mapFragment.store;
    Store store2 = store;
    try {
      // With progress showing and a dialog pending, the progress dialog is dismissed but keeps its
      // reference. Otherwise the error dialog is dismissed and set to null, so a repeat call skips
      // it.
      if (mapFragment.progressShowing && mapFragment.dialogPending) {
        if (mapFragment.progressDialog != null) {
          mapFragment.progressDialog.dismiss();
        }
      }
      else if (mapFragment.errorDialog != null) {
        mapFragment.errorDialog.dismiss();
        mapFragment.errorDialog = null;
      }


      setHorizontalFadingEdgeEnabled mMap = mapFragment.googleMap;
      saveHierarchyState mCameraPosition = new saveHierarchyState();

      // A null latitude or longitude makes doubleValue throw. The outer catch only logs that, so
      // no later step runs.
      mCameraPosition.MediaBrowserCompat$CustomActionResultReceiver =
          new LatLng(
              store2.latitude.doubleValue(),
              store2.longitude.doubleValue()
          );
      // For dropping a marker at a point on the Map
      getApplicationWindowToken mMarker = mMap.read(mCameraPosition);

      mapFragment.markerDrawable = (BitmapDrawable) ContextCompat
          .getDrawable(mapFragment, R.drawable.new_order_location_icon);
      mapFragment.markerBitmap = mapFragment.markerDrawable.getBitmap();
      // Scaled to 100 by 100 pixels with filtering off. MapFragment$5 reads this field 100 ms
      // later, so it must be set before the post below.
      mapFragment.scaledMarkerBitmap = Bitmap
          .createScaledBitmap(mapFragment.markerBitmap, 100, 100, false);

      mapFragment.googleMap.read(mapFragment.new
          CameraIdleHandler(store2));

      // For zooming automatically to the Dropped PIN Location
      LatLng latLng = new LatLng(store2.latitude.doubleValue(),
          store2.longitude.doubleValue());
      setHorizontalFadingEdgeEnabled googleMap2 = mapFragment.googleMap;
      abp cameraUpdate = MediaSessionCompat$Token.read(latLng);

      try {
        googleMap2.RemoteActionCompatParcelizer.IconCompatParcelizer(cameraUpdate.read);
      } catch (RemoteException remoteException) {
        throw new cre(remoteException);
      }


      boolean permissionsAllGranted;
      LocationManager lm = (LocationManager) mapFragment
          .getSystemService(Context.LOCATION_SERVICE);
      // With no LocationManager, or with GPS on, the flag stays true only if every entry of
      // requiredPermissions returns 0 (granted); an empty array leaves it true. GPS off makes it
      // false without any check.
      if (lm == null || lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
        permissionsAllGranted = true;
        int length = mapFragment.requiredPermissions.length;
        int i = 0;

        for (; i < length; ++i) {
          if (ContextCompat
              .checkSelfPermission(mapFragment, mapFragment.requiredPermissions[i]) != 0) {
            permissionsAllGranted = false;
            break;
          }
        }
      } else {
        permissionsAllGranted = false;
      }
      if (permissionsAllGranted) {
        // Above API 24, fine location is checked again and coarse only when fine is granted. At
        // API 24 and below, true is passed with no further check.
        if (Build.VERSION.SDK_INT > 24) {
          boolean hasAccessFineLocationPerm = mapFragment
              .checkSelfPermission("android.permission.ACCESS_FINE_LOCATION") == 0;
          boolean hasAccessCoarseLocationPerm;
          hasAccessCoarseLocationPerm = hasAccessFineLocationPerm && (mapFragment
              .checkSelfPermission("android.permission.ACCESS_COARSE_LOCATION")
              == 0);
          if (hasAccessFineLocationPerm && hasAccessCoarseLocationPerm) {
            try {
              googleMap.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(true);
            } catch (RemoteException remoteException) {
              throw new cre(remoteException);
            }
          }
        } else {
          setHorizontalFadingEdgeEnabled googleMap1 = googleMap;
          try {
            googleMap1.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(true);
          } catch (RemoteException remoteException) {
            throw new cre(remoteException);
          }
        }
      }
      mapFragment.googleMap.IconCompatParcelizer(
          new MapFragment$3(mapFragment, store2));

      // Apply the scaled icon to the marker after a short delay
      if (mMarker != null) {
        // MapFragment$5 runs 100 ms later on this thread's Looper. A null marker skips the icon
        // step.
        new Handler().postDelayed(new MapFragment$5(mapFragment, mMarker),
            100L);
        return;
      }
    } catch (Exception e) {
      // Any exception, including a ClassCastException when the drawable is not a BitmapDrawable,
      // is only printed, and the remaining steps are left undone.
      e.printStackTrace();
    }
  }
}
