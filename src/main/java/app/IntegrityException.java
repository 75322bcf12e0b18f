package app;

/**
 * Thrown when an integrity check measures another value than it expected.
 */
final class IntegrityException extends RuntimeException {
    IntegrityException(String code) {
        super(code);
    }
}
