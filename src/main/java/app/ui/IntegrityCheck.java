package app.ui;

import android.content.Context;

/**
 * Tamper checks under the names the callers use. Each one measures what its name states (see
 * IntegrityChecker.measure*) and hands back the stamp, changed on a mismatch.
 */
public final class IntegrityCheck {
    private IntegrityCheck() {
    }

    public static CheckResult checkApk(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult checkContext(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkEnvironment(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkFiles(Context context, int count) {
        return IntegrityChecker.measureFiles(context, count);
    }

    public static CheckResult checkInstance(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkPackage(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkRuntime(Context context, int stamp, int flags) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkSource(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkState(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult checkStatic(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult compute(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult forContext(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult forSlot(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult run(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult runFileCheck(Context context, int count) {
        return IntegrityChecker.measureFiles(context, count);
    }

    public static CheckResult runInstanceCheck(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult runKeyCheck(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult verifyApp(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult verifyContext(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyFiles(Context context, int count) {
        return IntegrityChecker.measureFiles(context, count);
    }

    public static CheckResult verifyState(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult verifyTarget(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }
}
