package app.ui;

/**
 * Receives the outcome of a request: onMessage with the reply, onError with the error response.
 */
public interface MessageListener {
    void onMessage(Object message);

    void onError(ErrorResponse error);
}
