package app.ui;

import com.google.android.gms.location.DetectedActivity;

/**
 * The device's activity as the activity recognition reported it, kept as JSON between reports;
 * type is one of the DetectedActivity codes.
 */
final class MotionActivity {
    int type;

    MotionActivity(DetectedActivity activity) {
        this.type = activity.getType();
    }
}
