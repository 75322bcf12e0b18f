// Stand-in for Google Play services Maps' com.google.android.gms.maps.CameraUpdate (host library).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
    /** A move to a point (position is null) or to a whole camera position (target is null). */
    final LatLng target;
    final CameraPosition position;

    CameraUpdate(LatLng target, CameraPosition position) {
        this.target = target;
        this.position = position;
    }
}
