package app.ui;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Wraps the context a manifest check runs on. Its static methods are tamper checks like the other
 * facades; a verifier made by SlotCache.verifySource carries the result of the package check on
 * the context it wraps.
 */
public class ManifestVerifier extends ContextWrapper {
    private final CheckResult report;

    public ManifestVerifier(Context base) {
        super(base);
        this.report = null;
    }

    ManifestVerifier(Context base, int stamp) {
        super(base);
        this.report = IntegrityChecker.measurePackage(base, stamp);
    }

    public final int expectedValue() {
        return report.getExpected();
    }

    public final int actualValue() {
        return report.getActual();
    }

    public final String getReport() {
        return report.getDetails();
    }

    public static CheckResult checkApplication(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }

    public static CheckResult checkContext(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult checkEnvironment(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    public static CheckResult checkFiles(Context context, int count) {
        return IntegrityChecker.measureFiles(context, count);
    }

    public static CheckResult checkInstallation(Context context, int stamp) {
        return IntegrityChecker.measurePackage(context, stamp);
    }
}
