package app.ui;

/**
 * Hands the events of a tracker subscription to a result callback (the arrive handler's
 * completion subscriber), as the object it casts.
 */
final class CallbackWrapper implements TrackerCallback {
    private final ResultCallback4 callback;

    CallbackWrapper(ResultCallback4 callback) {
        this.callback = callback;
    }

    @Override
    public void onEvent(SdkEvent<?> event) {
        callback.onResult(event);
    }
}
