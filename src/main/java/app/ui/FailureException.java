package app.ui;

/** Thrown when store work could not get the store's lock in time. */
public class FailureException extends RuntimeException {
    public FailureException(String message, Throwable cause) {
        super(message, cause);
    }
}
