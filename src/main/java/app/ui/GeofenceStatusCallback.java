/*
 * Turns geofence removal callbacks into a single Status handed to a ResultDelivery.Receiver. Both
 * removal overloads, by request IDs or by PendingIntent, go through one handler that normalizes
 * the integer code, converts it to a Status and passes it on. An add result is only logged as
 * unexpected.
 */
package app.ui;

import android.app.PendingIntent;

final class GeofenceStatusCallback extends GeofencerCallbacks {

    private ResultDelivery.Receiver<com.google.android.gms.common.api.Status> callback;

    public GeofenceStatusCallback(ResultDelivery.Receiver<com.google.android.gms.common.api.Status> receiver) {
        callback = receiver;
    }

    // Delivers the result only once; later calls are logged and ignored.
    private final void handleRemoveResult(int statusCode) {
        if (callback == null) {
            android.util.Log.wtf("LocationClientImpl", "onRemoveGeofencesResult called multiple times");
            return;
        }
        com.google.android.gms.common.api.Status status =
                GeofenceStatus.toStatus(GeofenceStatus.normalizeCode(statusCode));
        callback.setResult(status);
        // Dropping the receiver here is what lets the null check above reject any second removal
        // result.
        callback = null;
    }

    @Override
    public final void onAddGeofencesResult(int statusCode, java.lang.String[] requestIds) {
        android.util.Log.wtf("LocationClientImpl", "Unexpected call to onAddGeofencesResult");
    }

    @Override
    public final void onRemoveGeofencesResult(int statusCode, java.lang.String[] requestIds) {
        handleRemoveResult(statusCode);
    }

    @Override
    public final void onRemoveGeofencesResult(int statusCode, PendingIntent pendingIntent) {
        handleRemoveResult(statusCode);
    }
}
