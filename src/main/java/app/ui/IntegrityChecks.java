package app.ui;

import android.content.Context;

/**
 * Tamper checks under the names the callers use. Each one measures what its name states (see
 * IntegrityChecker.measure*) and hands back the stamp, changed on a mismatch.
 */
public final class IntegrityChecks {
    private IntegrityChecks() {
    }

    public static CheckResult checkAppIntegrity(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkApplication(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkContext(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkContext(Context context, int stamp, int flags) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkContextFlags(Context context, int stamp, int flags) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkContextIntegrity(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkEnvironment(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkFileIntegrity(Context context, int count) {
        return IntegrityChecker.measureFiles(context, count);
    }

    public static CheckResult checkFiles(Context context, int count) {
        return IntegrityChecker.measureFiles(context, count);
    }

    public static CheckResult checkInstallIntegrity(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkInstallation(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkInstance(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkKey(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult checkPackage(Context context, int stamp, int flags) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkPackageIntegrity(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkProcess(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkProcess(int stamp) {
        return IntegrityChecker.measureDebugger(stamp);
    }

    public static CheckResult checkRequest(Context context, int stamp, int flags) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkRuntime(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult checkRuntimeIntegrity(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult checkSource(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkToken(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult checkWrapped(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyContext(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyInstance(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyProcess(int stamp) {
        return IntegrityChecker.measureDebugger(stamp);
    }

    public static CheckResult verifyWithDetails(Context context, int count) {
        return IntegrityChecker.measureFiles(context, count);
    }

    public static CheckResult verifyWithKey(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult verifyWrapped(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }
}
