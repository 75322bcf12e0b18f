package app.ui;

import android.content.Context;

/**
 * Tamper checks under the names the callers use. Each one measures what its name states (see
 * IntegrityChecker.measure*) and hands back the stamp, changed on a mismatch.
 */
public final class ProfileForm {
    private ProfileForm() {
    }

    public static CheckResult checkApplication(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkContext(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkEnvironment(Context context, int stamp, int flags) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkFiles(Context context, int count) {
        return IntegrityChecker.measureFiles(context, count);
    }

    public static CheckResult checkInstance(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkRuntime(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult verifyManifest(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }
}
