package app.ui;

/** Told when the map of a map fragment is ready to be used. */
public interface OnMapReadyListener {
    void onMapReady(MapDelegate map);
}
