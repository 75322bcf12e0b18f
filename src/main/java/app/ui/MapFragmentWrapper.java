package app.ui;

import com.google.android.gms.maps.SupportMapFragment;

/** The map fragment of a screen: hands the ready map to the screen as a MapDelegate. */
public class MapFragmentWrapper extends SupportMapFragment {

    public void getMapAsync(final OnMapReadyListener listener) {
        super.getMapAsync(new SupportMapFragment.OnMapReadyCallback() {
            @Override
            public void onMapReady(com.google.android.gms.maps.internal.IGoogleMapDelegate map) {
                listener.onMapReady(new MapDelegate(map));
            }
        });
    }
}
