// Stand-in for Play services' GoogleApiAvailability.isGooglePlayServicesAvailable: 0
// (ConnectionResult.SUCCESS) when the services are there, which the stand-ins in this folder are.
package app.ui;

import android.content.Context;

public final class PlayServicesUtil {
    private PlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS.getErrorCode();
    }
}
