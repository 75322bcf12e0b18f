package app.ui;

import android.content.Context;
import android.os.Build;

/**
 * Whether this app runs as an instant app. The platform answers that from API 26; before it there
 * were no platform instant apps, so the answer is false.
 */
final class InstantAppChecker {
    private InstantAppChecker() {
    }

    static boolean isInstantApp(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return context.getPackageManager().isInstantApp();
        }
        return false;
    }
}
