package app.ui;

import com.google.android.gms.maps.CameraUpdate;

/** A camera move, in the form the map delegate takes it. */
public final class MapCameraUpdate {
    public final CameraUpdate wrapped;

    MapCameraUpdate(CameraUpdate wrapped) {
        this.wrapped = wrapped;
    }
}
