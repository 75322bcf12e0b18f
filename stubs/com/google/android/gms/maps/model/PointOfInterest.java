// Stand-in for Google Play services Maps' com.google.android.gms.maps.model.PointOfInterest (host library).
package com.google.android.gms.maps.model;

public final class PointOfInterest {
    public final String placeId;
    public final String name;

    public PointOfInterest(String placeId, String name) {
        this.placeId = placeId;
        this.name = name;
    }
}
