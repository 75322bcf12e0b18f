package app.ui;

/**
 * The member's session is missing or has expired, so the request could not be made.
 */
public class SessionException extends Exception {
    public SessionException(String message) {
        super(message);
    }
}
