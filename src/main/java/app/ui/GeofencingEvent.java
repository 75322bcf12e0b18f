package app.ui;

import android.content.Intent;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * A geofence transition as delivered in the intent of the geofence broadcast: the error code (-1
 * when there is none), the transition (1 enter, 2 exit, 4 dwell), the geofences that fired and
 * the location that made them fire.
 */
public final class GeofencingEvent {
    static final String EXTRA_ERROR_CODE = "gms_error_code";
    static final String EXTRA_TRANSITION = "com.google.android.location.intent.extra.transition";
    static final String EXTRA_GEOFENCE_LIST = "com.google.android.location.intent.extra.geofence_list";
    static final String EXTRA_TRIGGERING_LOCATION = "com.google.android.location.intent.extra.triggering_location";

    int errorCode;
    int transitionType;
    List<GeofenceData> triggeringGeofences;
    Location triggeringLocation;

    /** Returns null for a null intent; a transition outside enter/exit/dwell reads as -1. */
    @SuppressWarnings("unchecked")
    public static GeofencingEvent from(Intent intent) {
        if (intent == null) {
            return null;
        }
        GeofencingEvent event = new GeofencingEvent();
        event.errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, -1);
        int transition = intent.getIntExtra(EXTRA_TRANSITION, -1);
        event.transitionType = (transition == 1 || transition == 2 || transition == 4) ? transition : -1;
        Object list = intent.getSerializableExtra(EXTRA_GEOFENCE_LIST);
        event.triggeringGeofences = list == null ? null : new ArrayList<>((List<GeofenceData>) list);
        event.triggeringLocation = intent.getParcelableExtra(EXTRA_TRIGGERING_LOCATION);
        return event;
    }
}
