package app.ui;

/**
 * Told the outcome of a report service call: the parsed answer, or the failure.
 */
public interface Listener<T> {
    void onResponse(T response);

    void onFailure(Exception error);
}
