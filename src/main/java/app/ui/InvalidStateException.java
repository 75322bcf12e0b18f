package app.ui;

/**
 * Thrown when a tamper check measures another value than the one it was handed; the message is
 * the caller's code for the check.
 */
public class InvalidStateException extends RuntimeException {
    public InvalidStateException(String message) {
        super(message);
    }
}
