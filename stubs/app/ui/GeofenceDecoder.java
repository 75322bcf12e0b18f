// Stand-in for Play services' SafeParcelableSerializer.deserializeFromBytes with the geofence's
// CREATOR: turns one entry of the geofence-list extra of a geofence broadcast back into a geofence.
// Here an entry holds the geofence in Java's serialized form.
package app.ui;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

public final class GeofenceDecoder {

    private GeofenceDecoder() {
    }

    public static GeofenceData fromBytes(byte[] bytes) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (GeofenceData) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("not a serialized geofence", e);
        }
    }
}
