/*
 * Handles a location fix for check-in. It stops location updates and stores the new location, then
 * persists its latitude and longitude through a static write method looked up by name. It then
 * reads an ApiService from a static field and calls fetchData with the location, the screen's
 * radius and its auth token, storing the result in checkInResult. If that request throws an
 * Exception, the failure is logged and the method returns. Otherwise the pending actions are
 * refreshed when the current list is non-empty. The other listener callbacks are empty.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;

final class CheckInScreen$5 implements LocationListener {
    private CheckInScreen screen;
    private View view;

    CheckInScreen$5(CheckInScreen checkInScreen, View view) {
        this.screen = checkInScreen;
        this.view = view;
    }

    @Override
    public final void onLocationChanged(Location location) {
        try {
            CheckInScreen.stopLocationUpdates(this.screen);
            // Must run before the reads below, which take coordinates from screen.location rather
            // than from the parameter.
            CheckInScreen.storeLocation(this.screen, location);
            Context listenerContext = view.getContext();
            double currentLatitude = this.screen.location.getLatitude();
            double currentLongitude = this.screen.location.getLongitude();
            try {
                // Latitude and longitude are boxed as Double here. Method.invoke unboxes them for
                // the double parameters.
                Object[] args = new Object[3];
                args[2] = currentLongitude;
                args[1] = currentLatitude;
                args[0] = listenerContext;
                // Color.red(0) is 0, so first is 5.
                int first = Color.red(0) + 5;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Class<?>) ClassRegistry.lookup(first, 48 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) Color.green(0))).getMethod("write", Context.class, double.class, double.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            try {
                // get(null) reads a static field. fetchData runs synchronously on the thread
                // delivering this callback, with null as its fifth argument.
                ApiService apiEndpoints = (ApiService) ((Class<?>) ClassRegistry.lookup(TextUtils.getCapsMode("", 0, 0) + 5,
                        46 - TextUtils.lastIndexOf("", '0', 0, 0), (char) Color.alpha(0))).getField("setMenu").get(null);
                Context context = view.getContext();
                double latitude = this.screen.location.getLatitude();
                double longitude = this.screen.location.getLongitude();
                double radius = this.screen.radius;
                CheckInScreen checkInScreen = this.screen;
                String str = CheckInScreen.getAuthToken(this.screen);
                checkInScreen.checkInResult = apiEndpoints.fetchData(context, latitude, longitude, radius, null, str);
            } catch (Exception e) {
                Log.w("CheckInScreen", "Check-in request failed: " + e.getMessage(), e);
                return;
            }
            // The list is refreshed only when the current one is non-null and has at least one
            // entry. An empty or null list is left as it is.
            if (CheckInScreen.getPendingActions(this.screen) != null && CheckInScreen.getPendingActions(this.screen).size() > 0) {
                this.screen.pendingActions = CheckInScreen.fetchPendingActions(this.screen);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so checked throwables escape the listener undeclared.
        throw (T) thrown;
    }
}
