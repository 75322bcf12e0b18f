package app.ui;

import android.content.Context;

/**
 * Tamper checks under the names the callers use. Each one measures what its name states (see
 * IntegrityChecker.measure*) and hands back the stamp, changed on a mismatch.
 */
public final class EnvironmentChecks {
    private EnvironmentChecks() {
    }

    public static CheckResult runCheck(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }

    public static CheckResult runDetailedCheck(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }
}
