package app.ui;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;

/**
 * Accessibility labels for views, the screen size, and the screen's user-action events.
 */
public final class AccessibilityUtils {

    private AccessibilityUtils() {
    }

    /** Sets the spoken label: the text followed by the role, if any. */
    public static void setAccessibilityText(View view, String text, String role, boolean important) {
        String label = text == null ? "" : text;
        if (role != null && role.length() > 0) {
            label = label.length() > 0 ? label + " " + role : role;
        }
        view.setContentDescription(label);
        view.setImportantForAccessibility(important ? View.IMPORTANT_FOR_ACCESSIBILITY_YES
                : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
    }

    public static void IconCompatParcelizer(View view, String text, String role, boolean important) {
        setAccessibilityText(view, text, role, important);
    }

    /** Records a user action on the screen: its type, action and label. */
    public static void IconCompatParcelizer(Activity activity, int type, String action, String label) {
        Log.i("UserAction", activity.getClass().getSimpleName() + " " + type + " " + action + " " + label);
    }

    /** The screen's "width" or "height" in pixels. */
    public static int read(Activity activity, String dimension) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return "height".equals(dimension) ? metrics.heightPixels : metrics.widthPixels;
    }
}
