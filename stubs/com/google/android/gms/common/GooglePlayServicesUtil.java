// Stand-in for Play services' GooglePlayServicesUtil.isGooglePlayServicesAvailable: 0
// (ConnectionResult.SUCCESS) when the services are there, which the stand-ins in stubs/ are.
package com.google.android.gms.common;

import android.content.Context;

public final class GooglePlayServicesUtil {
    private GooglePlayServicesUtil() {
    }

    public static int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }
}
