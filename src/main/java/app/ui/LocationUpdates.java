package app.ui;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Location update registrations, per client.
 */
final class LocationUpdates {

    static final LocationUpdates api = new LocationUpdates();

    private final Map<ApiClient, Set<LocationChangeListener>> registrations = new HashMap<>();

    /** Stops the updates that the listener gets through the client. */
    synchronized void removeUpdates(ApiClient client, LocationChangeListener listener) {
        Set<LocationChangeListener> listeners = registrations.get(client);
        if (listeners != null) {
            listeners.remove(listener);
            if (listeners.isEmpty()) {
                registrations.remove(client);
            }
        }
    }
}
