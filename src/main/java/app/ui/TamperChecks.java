package app.ui;

import android.content.Context;

/**
 * Tamper checks under the names the callers use. Each one measures what its name states (see
 * IntegrityChecker.measure*) and hands back the stamp, changed on a mismatch.
 */
public final class TamperChecks {
    private TamperChecks() {
    }

    public static CheckResult verifyChecksum(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult verifyDevice(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyEnvironment(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyFiles(Context context, int count) {
        return IntegrityChecker.measureFiles(context, count);
    }

    public static CheckResult verifyInstallation(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult verifyRuntime(Context context, int stamp, int flags) {
        return IntegrityChecker.measureContext(context, stamp);
    }
}
