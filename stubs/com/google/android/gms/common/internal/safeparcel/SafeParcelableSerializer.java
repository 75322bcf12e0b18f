// Stand-in for Play services' com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer,
// its deserializeFromBytes as called with the geofence's CREATOR: turns one entry of the geofence-list
// extra of a geofence broadcast back into a geofence. Here an entry holds the geofence in Java's
// serialized form, so no CREATOR is handed over.
package com.google.android.gms.common.internal.safeparcel;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

import app.ui.GeofenceData;

public final class SafeParcelableSerializer {

    private SafeParcelableSerializer() {
    }

    public static GeofenceData deserializeFromBytes(byte[] bytes) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (GeofenceData) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalArgumentException("not a serialized geofence", e);
        }
    }
}
