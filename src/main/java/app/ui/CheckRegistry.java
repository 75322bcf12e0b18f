package app.ui;

/**
 * Tamper checks under the names the callers use. Each one measures what its name states (see
 * IntegrityChecker.measure*) and hands back the stamp, changed on a mismatch.
 */
public final class CheckRegistry {
    private CheckRegistry() {
    }

    public static CheckResult get(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }
}
