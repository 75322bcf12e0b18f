/*
 * Receives location fixes for FuelPumpActivity. Each fix first calls the activity's
 * stopLocationUpdates and is then stored as currentLocation. Unless it is null, the application
 * context and the fix's latitude and longitude are passed to a static write method on a class
 * obtained from ReflectionLoader. The provider and status callbacks do nothing. A failure in the
 * reflective call is unwrapped and rethrown unchecked.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

final class LocationUpdateListener implements LocationListener {
    private FuelPumpActivity fuelPump;

    LocationUpdateListener(FuelPumpActivity activity) {
        this.fuelPump = activity;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // This runs before the null check, so it happens even for a null location.
        FuelPumpActivity.stopLocationUpdates(this.fuelPump);
        this.fuelPump.currentLocation = location;
        // A null fix still replaces currentLocation, but nothing is written.
        if (this.fuelPump.currentLocation == null) {
            return;
        }
        Context applicationContext = this.fuelPump.getApplicationContext();
        double latitude = this.fuelPump.currentLocation.getLatitude();
        double longitude = this.fuelPump.currentLocation.getLongitude();
        // write(Context, double, double) is invoked with a null receiver, so it must be static.
        // The coordinates are boxed to fit invoke's Object varargs.
        try {
            ((Class<?>) ReflectionLoader.load(5 - (ViewConfiguration.getKeyRepeatDelay() >> 16), ExpandableListView.getPackedPositionChild(0L) + 48, (char) Color.argb(0, 0, 0, 0))).getMethod("write", Context.class, Double.TYPE, Double.TYPE).invoke(null, applicationContext, Double.valueOf(latitude), Double.valueOf(longitude));
        } catch (Throwable e) {
            // Unwrap the reflection wrapper and rethrow the original failure unchecked
            Throwable cause = e.getCause();
            // Method.invoke wraps the target's own exception as the cause. Without a cause, the
            // caught throwable itself is rethrown.
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(e);
        }
    }

    @Override
    public final void onProviderDisabled(String s) {
    }

    @Override
    public final void onProviderEnabled(String s) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, leave without a throws clause.
     * It never returns; the return type only lets callers write throw rethrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
