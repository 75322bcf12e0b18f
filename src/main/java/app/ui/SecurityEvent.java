package app.ui;

import android.content.Context;

/**
 * Tamper checks under the names the callers use. Each one measures what its name states (see
 * IntegrityChecker.measure*) and hands back the stamp, changed on a mismatch.
 */
public final class SecurityEvent {
    private SecurityEvent() {
    }

    public static CheckResult checkFiles(Context context, int count) {
        return IntegrityChecker.measureFiles(context, count);
    }

    public static CheckResult checkInstance(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkIntegrity(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult checkManifest(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkRequest(Context context, int stamp, int flags) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkRuntime(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }
}
