package app.ui;

import com.google.android.gms.maps.model.LatLng;

/** A marker to put on the map: where and with which title. */
public final class MapFocusRequest {
    public LatLng location;
    public String title;
}
