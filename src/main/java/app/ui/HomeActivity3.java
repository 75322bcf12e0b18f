package app.ui;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.List;

/**
 * The home screen opened from the drawer's home entry.
 */
public class HomeActivity3 extends BaseActivity {

    /** The store map once it is ready (LocationPermissionListener hands it over). */
    MapDelegate locationClient;
    /** The stores whose places the map's points of interest are matched against. */
    List<Store> stores;
    /** The latest fix of the updates started once the map is ready. */
    Location lastLocation;
    /** The listener keeping lastLocation current, removed when the activity is destroyed. */
    LocationListener locationListener;
    /** The manager the listener is registered with. */
    LocationManager updatesManager;

    static void connectClient(HomeActivity3 activity, MapDelegate map) {
        activity.locationClient = map;
    }

    /** Keeps lastLocation current from the network provider; callers have checked the location permissions. */
    @SuppressWarnings("MissingPermission")
    static void startLocationUpdates(final HomeActivity3 activity, Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null || !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            return;
        }
        if (activity.locationListener != null && activity.updatesManager != null) {
            activity.updatesManager.removeUpdates(activity.locationListener);
        }
        activity.locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                activity.lastLocation = location;
            }
        };
        activity.updatesManager = locationManager;
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0L, 0f, activity.locationListener);
    }

    @Override
    protected void onDestroy() {
        if (locationListener != null && updatesManager != null) {
            updatesManager.removeUpdates(locationListener);
        }
        locationListener = null;
        updatesManager = null;
        super.onDestroy();
    }
}
