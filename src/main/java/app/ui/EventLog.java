package app.ui;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * The tracking events waiting to go out with the next report, and the names of the activity
 * types.
 */
final class EventLog {
    static final Events events = new Events();

    private EventLog() {
    }

    /** Tracking runs only with the fine location permission granted. */
    static boolean isEnabled() {
        Context context = AppState.getContext();
        return context != null && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    /** The DetectedActivity name of a type from 0 to 19; others are "unknown". */
    static String typeName(int type) {
        switch (type) {
            case 0:
                return "in_vehicle";
            case 1:
                return "on_bicycle";
            case 2:
                return "on_foot";
            case 3:
                return "still";
            case 5:
                return "tilting";
            case 7:
                return "walking";
            case 8:
                return "running";
            default:
                return "unknown";
        }
    }

    static final class Events {
        private final List<ReportEvent> pending = new ArrayList<>();

        synchronized void record(Location location, String type, float radius, String siteId) {
            pending.add(new ReportEvent(location, type, radius, siteId));
        }
    }
}
