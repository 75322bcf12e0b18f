package app.ui;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

/**
 * The sign-up form's location lookup: the device's location manager, asked for one fix at a time
 * (BestLocationListener asks again after each fix it is given).
 */
final class LocationUtils {
    /** Set when the form's lookup starts (that code is in no file); null until then. */
    static Manager manager;

    private LocationUtils() {
    }

    static final class Manager {
        private final LocationManager locationManager;

        Manager(Context context) {
            this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        }

        /** Asks the provider for its next fix and hands it to the callback; callers hold the location permission. */
        @SuppressWarnings("MissingPermission")
        void requestLocationUpdates(String provider, final com.google.android.gms.location.LocationListener callback) {
            locationManager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    callback.onLocationChanged(location);
                }
            }, Looper.getMainLooper());
        }
    }
}
