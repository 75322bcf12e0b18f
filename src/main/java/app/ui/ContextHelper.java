package app.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Context lookups that hand on to AndroidX's ContextCompat.
 */
public final class ContextHelper {

    private ContextHelper() {
    }

    /** The grant state of a permission: PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int read(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
