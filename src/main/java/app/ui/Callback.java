package app.ui;

/**
 * Receives one loaded batch of items (a List) once a load step finishes.
 */
interface Callback {
    void onResult(Object result);
}
