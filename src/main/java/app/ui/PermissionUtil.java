package app.ui;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Whether a runtime permission is granted: 0 (PERMISSION_GRANTED) or -1 (PERMISSION_DENIED).
 */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public static int checkPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
