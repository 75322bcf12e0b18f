package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class GeofenceReceiver extends WakefulReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {
        try {
            // Copies every extra so LocationService can pick its branch. Null-pointer and
            // illegal-state failures are logged without starting the service.
            final Intent myIntent = new Intent(context, LocationService.class);
            myIntent.putExtras(intent);
            startWakefulService(context, myIntent);
        } catch (final NullPointerException | IllegalStateException e) {
            Log.e("GeofenceReceiver", "Could not start LocationService for geofence event", e);
        }
    }

}
