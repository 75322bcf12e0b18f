package app;

import android.content.Context;

import app.ui.FileScanResult;

/**
 * Checks that the context handed over is the application's own: its package name must match the
 * one in its application info. On a mismatch the stamp comes back changed.
 */
final class IntegrityChecker {
    private IntegrityChecker() {
    }

    // The same package check, handed a stamp, a hash or a seed as its stamp.
    static IntegrityResult check(Context context, int stamp) {
        return check(context, stamp, stamp);
    }

    static IntegrityResult verifyByHash(Context context, int stamp) {
        return check(context, stamp, stamp);
    }

    static IntegrityResult verifyBySeed(Context context, int stamp) {
        return check(context, stamp, stamp);
    }

    // The files folder against the count handed over, as app.ui's checks measure it.
    static FileScanResult verifyFiles(Context context, int count) {
        return app.ui.IntegrityChecker.scanFiles(context, count);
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
