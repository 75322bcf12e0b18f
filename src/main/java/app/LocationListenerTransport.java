/*
 * Forwards location changes to a listener held in a ListenerRef, wrapping each Location together
 * with this transport in a LocationDelivery.
 */
package app;

import android.location.Location;

final class LocationListenerTransport extends LocationCallbackBase {
    private final ListenerRef<LocationUpdateListener> listenerRef;

    LocationListenerTransport(ListenerRef<LocationUpdateListener> listenerRef) {
        this.listenerRef = listenerRef;
    }

    @Override
    public final void onLocationChanged(Location location) {
        // This shares its lock with release, so a dispatch and a clear never overlap.
        synchronized (this) {
            this.listenerRef.dispatch(new LocationDelivery(this, location));
        }
    }

    public final void release() {
        synchronized (this) {
            this.listenerRef.clear();
        }
    }
}
