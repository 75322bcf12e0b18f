package app.ui;

/**
 * Thrown when a tamper check measures another value than the one it was handed; the message is
 * the caller's code for the check.
 */
public class IntegrityViolationException extends RuntimeException {
    public IntegrityViolationException(String message) {
        super(message);
    }
}
