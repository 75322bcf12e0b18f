// Stand-in for Play services' com.google.android.gms.location.DetectedActivity: one activity the
// recogniser thinks the device is in (0 in vehicle, 1 on bicycle, 2 on foot, 3 still, 4 unknown…),
// with its confidence (0-100).
package com.google.android.gms.location;

import java.io.Serializable;

public final class DetectedActivity implements Serializable {
    private final int type;
    private final int confidence;

    public DetectedActivity(int type, int confidence) {
        this.type = type;
        this.confidence = confidence;
    }

    public int getType() {
        return type;
    }

    public int getConfidence() {
        return confidence;
    }
}
