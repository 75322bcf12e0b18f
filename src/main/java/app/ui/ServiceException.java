package app.ui;

/**
 * The service answered a request with an error.
 */
public class ServiceException extends Exception {
    public ServiceException(String message) {
        super(message);
    }
}
