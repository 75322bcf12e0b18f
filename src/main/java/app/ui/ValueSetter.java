package app.ui;

/**
 * Receives the reply of a request made on the caller's behalf: onSuccess with the parsed value
 * and the request's tag, onError with the error and the tag.
 */
public interface ValueSetter {
    <T> void onSuccess(T value, String tag);

    void onError(Object error, String tag);
}
