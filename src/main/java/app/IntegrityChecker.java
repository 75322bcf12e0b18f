package app;

import android.content.Context;

/**
 * Checks that the context handed over is the application's own: its package name must match the
 * one in its application info. On a mismatch the stamp comes back changed.
 */
final class IntegrityChecker {
    private IntegrityChecker() {
    }

    static IntegrityResult check(Context context, int expected, int stamp) {
        int actual = stamp;
        String packageName = context.getPackageName();
        String ownName = context.getApplicationInfo() != null ? context.getApplicationInfo().packageName : null;
        if (packageName == null || !packageName.equals(ownName)) {
            actual = ~stamp;
        }
        return new IntegrityResult(expected, actual);
    }
}
