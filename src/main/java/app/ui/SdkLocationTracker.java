package app.ui;

import android.content.Context;

/**
 * The curbside SDK's location piece, made by SdkManager.configure. A different class from the
 * geofence/beacon LocationTracker, which is a singleton with a private constructor.
 */
public final class SdkLocationTracker {
    final Context applicationContext;

    public SdkLocationTracker(Context context) {
        this.applicationContext = context.getApplicationContext();
    }
}
