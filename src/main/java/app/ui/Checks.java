package app.ui;

/**
 * Null checks and equality of the Kotlin-compiled classes.
 */
public final class Checks {

    private Checks() {
    }

    /** The runtime tamper check (see IntegrityChecker.measureRuntime). */
    public static CheckResult get(int stamp) {
        return IntegrityChecker.measureRuntime(stamp);
    }

    /** Equality that holds for two nulls. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Throws when a value that may not be null is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }

    /** Throws when a value that may not be null is null. */
    public static void requireNonNull(Object value, String name) {
        checkNotNull(value, name);
    }

    /** Throws when a parameter that may not be null is null. */
    public static void checkNotNullParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    /** Throws when an expression that may not be null gave null. */
    public static void checkNotNullExpressionValue(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }
}
