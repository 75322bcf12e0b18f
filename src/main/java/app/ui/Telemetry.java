package app.ui;

import android.content.Context;
import android.location.Location;
import android.provider.Settings;

/**
 * Measures for location reports: whether location is on, how far and how long apart two samples
 * are, and when the last report was built.
 */
final class Telemetry {
    /** Time of the last report built, in milliseconds; 0 until one is built. */
    static long lastReportTime;

    private Telemetry() {
    }

    static void record(long timeMillis) {
        lastReportTime = timeMillis;
    }

    /** A location mode other than off (0) counts as enabled; an unreadable setting as disabled. */
    static boolean isLocationEnabled() {
        Context context = AppState.getContext();
        if (context == null) {
            return false;
        }
        return Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE,
                Settings.Secure.LOCATION_MODE_OFF) != Settings.Secure.LOCATION_MODE_OFF;
    }

    /** Distance in metres between the two samples' locations. */
    static float similarity(Snapshot.Sample sample, Snapshot.Sample other) {
        return sample.value.distanceTo(other.value);
    }

    /** Milliseconds from the other location's fix to this one's. */
    static int compareSignal(Location location, Location other) {
        return (int) (location.getTime() - other.getTime());
    }
}
