package app.ui;

/**
 * The server answered a request with an error; the message is the one to show.
 */
public class ApiResponseException extends Exception {

    public ApiResponseException(String message) {
        super(message);
    }
}
