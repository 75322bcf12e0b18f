package app.ui;

import android.Manifest;
import android.os.Build;

/** Runtime permissions that are asked for together. */
final class PermissionGroups {
    private PermissionGroups() {
    }

    /** The location group; from API 29 it includes background access, which geofences need. */
    static final class Location {
        private Location() {
        }

        static String[] getAll() {
            if (Build.VERSION.SDK_INT >= 29) {
                return new String[] { Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION };
            }
            return new String[] { Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION };
        }
    }
}
