package app.ui;

import android.content.Context;

/**
 * Tamper checks under the names the callers use. Each one measures what its name states (see
 * IntegrityChecker.measure*) and hands back the stamp, changed on a mismatch.
 */
public final class Verifier {
    private Verifier() {
    }

    public static CheckResult check(Context context, int stamp) {
        return IntegrityChecker.measureContext(context, stamp);
    }
}
