/*
 * Reacts to the map becoming ready and to a place being chosen on it. When the map is ready, the
 * map client is handed to the activity. Only when both location permissions are granted is the
 * my-location layer enabled, this object registered for place results, and location updates
 * started. A place result is matched to one of the activity's stores by place id. The match goes
 * to the details screen after a method resolved at runtime is called with the activity and two
 * fixed strings.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.util.Iterator;

final class LocationPermissionListener implements OnMapReadyListener, MapDelegate.PlaceCallback {
    private HomeActivity3 activity;

    LocationPermissionListener(HomeActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public final void onMapReady(MapDelegate locationClient) {
        HomeActivity3.connectClient(this.activity, locationClient);
        // checkSelfPermission returns 0 (PERMISSION_GRANTED) when a permission is held; if either
        // is missing nothing more happens, so this listener is never registered for place results.
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_FINE_LOCATION") == 0
                && ContextCompat.checkSelfPermission(this.activity, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
            MapDelegate locationClient2 = this.activity.locationClient;
            try {
                locationClient2.delegate.setMyLocationEnabled(true);
            } catch (RemoteException e) {
                // onMapReady declares no checked exceptions, so the remote failure is rewrapped in
                // an unchecked exception.
                throw new MapRemoteException(e);
            }
            this.activity.locationClient.addListener(this);
            HomeActivity3.startLocationUpdates(this.activity, this.activity);
        }
    }

    @Override
    public final void onPlaceResult(PlaceResult placeResult) {
        try {
            Store store;
            Iterator<Store> it = this.activity.stores.iterator();
            while (true) {
                if (!it.hasNext()) {
                    // If no store has a matching place id, store stays null and the details screen
                    // still starts, carrying a null store extra.
                    store = null;
                    break;
                }
                store = it.next();
                if (placeResult.getPlaceId().equals(store.placeId)) {
                    break;
                }
            }
            Intent intent = new Intent(this.activity, LocationDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("store", store);
            intent.putExtras(bundle);
            HomeActivity3 homeActivity3 = this.activity;
            try {
                Object[] args = new Object[3];
                args[2] = "map";
                args[1] = "activity";
                args[0] = homeActivity3;
                float length = PointF.length(0.0F, 0.0F);
                // The target class is resolved at runtime
                ((Class<?>) ReflectionLoader.load(5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                        46 - ImageFormat.getBitsPerPixel(0), (char) TextUtils.getOffsetAfter("", 0)))
                        .getMethod("IconCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable th) {
                // Reflective invocation wraps the callee's failure, so its underlying cause is
                // rethrown when one exists.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            this.activity.startActivity(intent);
        } catch (Throwable thrown) {
            // sneakyThrow rethrows any Throwable unchanged, checked ones included, without this
            // callback having to declare it.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
