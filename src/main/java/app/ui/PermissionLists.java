package app.ui;

import android.Manifest;
import android.os.Build;

/**
 * Groups of runtime permissions that a screen asks for together.
 */
public enum PermissionLists {
    /** Fine and coarse location, and background location from API 29 on. */
    LOCATION;

    public String[] getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION};
    }
}
