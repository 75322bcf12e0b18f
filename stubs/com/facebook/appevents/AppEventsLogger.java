// Stand-in for the Facebook SDK's com.facebook.appevents.AppEventsLogger, which logs app
// activation to Facebook analytics (the Facebook SDK is a host service): nothing is logged here.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {
    private AppEventsLogger() {
    }

    public static void deactivateApp(Context context) {
    }
}
