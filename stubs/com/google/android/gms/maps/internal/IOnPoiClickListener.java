// Stand-in for Google Play services Maps' com.google.android.gms.maps.internal.IOnPoiClickListener (host library).
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.PointOfInterest;

public interface IOnPoiClickListener {
    void onPoiClick(PointOfInterest poi);
}
