// Stand-in for Google Play services Maps' com.google.android.gms.maps.internal.IOnMarkerClickListener (host library).
package com.google.android.gms.maps.internal;

import com.google.android.gms.maps.model.MarkerOptions;

public interface IOnMarkerClickListener {
    boolean onMarkerClick(MarkerOptions marker);
}
