package app.ui;

import android.content.Context;

/**
 * Tamper checks under the names the callers use. Each one measures what its name states (see
 * IntegrityChecker.measure*) and hands back the stamp, changed on a mismatch.
 */
public final class SlotCache {
    private SlotCache() {
    }

    public static ManifestVerifier verifySource(Context context, int stamp) {
        return new ManifestVerifier(context, stamp);
    }

    public static CheckResult check(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult check(Context context, int stamp, int flags) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult check(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult checkApplication(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkCode(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult checkConfig(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult checkContext(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkContextHolder(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkEnvironment(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkEnvironment(Context context, int stamp, int flags) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkFiles(Context context, int count) {
        return IntegrityChecker.measureFiles(context, count);
    }

    public static CheckResult checkHash(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult checkInstance(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkIntegrity(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult checkKey(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult checkListing(Context context, int count) {
        return IntegrityChecker.measureFiles(context, count);
    }

    public static CheckResult checkManifest(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkPackage(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkPrimary(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkProcess(int stamp) {
        return IntegrityChecker.measureDebugger(stamp);
    }

    public static CheckResult checkResources(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult checkRuntime(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult checkSecondary(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkSignature(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult checkSource(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkState(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkState(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult checkStatus(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult checkValue(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkValue(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult checkVerifier(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkWithFlags(Context context, int stamp, int flags) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkWithHash(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult checkWithKey(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult getCheckResult2(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult getConfig(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult getVersionInfo(Context context, int stamp, int flags) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult loadVersion(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult lookupVersionInfo(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult read(Context context, int count) {
        return IntegrityChecker.measureFiles(context, count);
    }

    public static CheckResult readVersionInfo(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult scanFiles(Context context, int count) {
        return IntegrityChecker.measureFiles(context, count);
    }

    public static CheckResult validate(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verify(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyApp(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult verifyAppContext(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyAt(Context context, int stamp, int flags) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyClasses(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult verifyContext(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyContextCode(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult verifyContextRange(Context context, int stamp, int flags) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyContextState(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyEnvironment(Context context, int stamp, int flags) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyEnvironment(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult verifyFiles(Context context, int count) {
        return IntegrityChecker.measureFiles(context, count);
    }

    public static CheckResult verifyInstance(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyManifest(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult verifyPackage(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult verifyProbe(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyResources(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult verifyRuntime(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult verifySignature(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult verifySlot(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyState(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyVersion(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult verifyVersion(Context context, int stamp, int flags) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult verifyVersionRange(Context context, int stamp, int flags) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult verifyWithFlags(Context context, int stamp, int flags) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult verifyWithKey(Context context, int stamp) {
        return IntegrityChecker.measureInstall(context, stamp);
    }

    public static CheckResult write(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }
}
