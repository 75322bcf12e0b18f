package app;

/**
 * Thrown when the same listener is registered twice.
 */
public final class DuplicateListenerException extends IllegalStateException {
    public DuplicateListenerException(String message) {
        super(message);
    }
}
