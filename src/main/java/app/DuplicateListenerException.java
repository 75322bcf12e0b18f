package app;

/**
 * Thrown when the same listener is registered twice.
 */
final class DuplicateListenerException extends IllegalStateException {
    DuplicateListenerException(String message) {
        super(message);
    }
}
