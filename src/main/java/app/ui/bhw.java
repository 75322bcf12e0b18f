package app.ui;

/**
 * Null checks and equality of the Kotlin-compiled classes.
 */
public final class bhw {

    private bhw() {
    }

    /** Throws when a parameter that may not be null is null. */
    public static void RemoteActionCompatParcelizer(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }

    /** Throws when a late-initialized property is read before it was set. */
    public static void RemoteActionCompatParcelizer(String propertyName) {
        throw new IllegalStateException("lateinit property " + propertyName + " has not been initialized");
    }

    /** Throws when an expression that may not be null gave null. */
    public static void MediaBrowserCompat$CustomActionResultReceiver(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    /** Equality that holds for two nulls. */
    public static boolean read(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
