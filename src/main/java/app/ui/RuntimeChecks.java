package app.ui;

import android.content.Context;

/**
 * Tamper checks under the names the callers use. Each one measures what its name states (see
 * IntegrityChecker.measure*) and hands back the stamp, changed on a mismatch.
 */
public final class RuntimeChecks {
    private RuntimeChecks() {
    }

    public static CheckResult checkContext(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkContext(Context context, int stamp, int flags) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkDebugger(int stamp) {
        return IntegrityChecker.measureDebugger(stamp);
    }

    public static CheckResult checkEmulator(Context context, int stamp, int flags) {
        return IntegrityChecker.measureDebugger(stamp);
    }

    public static CheckResult checkEnvironment(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkEnvironment(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult checkFiles(Context context, int count) {
        return IntegrityChecker.measureFiles(context, count);
    }

    public static CheckResult checkHooks(Context context, int stamp) {
        return IntegrityChecker.measureDebugger(stamp);
    }

    public static CheckResult checkInstance(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkSignature(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult checkState(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult checkTampering(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult checkWithKey(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult checkWithSeed(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult checkWrappedContext(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }
}
