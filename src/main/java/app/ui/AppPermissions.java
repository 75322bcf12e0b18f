package app.ui;

import android.Manifest;

/**
 * Permissions that screens ask for together.
 */
final class AppPermissions {

    private AppPermissions() {
    }

    static final class Required {

        private Required() {
        }

        /**
         * The location permissions the sign-in screen asks for before the app uses the device's
         * location.
         */
        static String[] permissions() {
            return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        }
    }
}
