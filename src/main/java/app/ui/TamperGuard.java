package app.ui;

import android.content.Context;

/**
 * Tamper checks under the names the callers use. Each one measures what its name states (see
 * IntegrityChecker.measure*) and hands back the stamp, changed on a mismatch.
 */
public final class TamperGuard {
    private TamperGuard() {
    }

    public static CheckResult checkCodeIntegrity(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult checkDebugger(int stamp) {
        return IntegrityChecker.measureDebugger(stamp);
    }

    public static CheckResult checkEnvironment(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkFiles(Context context, int count) {
        return IntegrityChecker.measureFiles(context, count);
    }

    public static CheckResult checkInstallSource(Context context, int stamp, int flags) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkPackageName(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkSignature(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }
}
