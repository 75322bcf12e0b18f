package app.ui;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

/** Makes the camera moves for a map. */
public final class MapCameraUpdates {
    private MapCameraUpdates() {
    }

    public static MapCameraUpdate newLatLng(LatLng latLng) {
        return new MapCameraUpdate(CameraUpdateFactory.newLatLng(latLng));
    }

    public static MapCameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new MapCameraUpdate(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }
}
