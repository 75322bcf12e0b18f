package app.ui;

/**
 * The completion side of a pending task result: it can be ended once, here with a failure; later
 * attempts are refused.
 */
public class setTokenizer<T> {
    private boolean complete;

    private Exception failure;

    /** Ends the task with the given failure; false when it had already ended. */
    public boolean RemoteActionCompatParcelizer(Exception error) {
        synchronized (this) {
            if (complete) {
                return false;
            }
            complete = true;
            failure = error;
            return true;
        }
    }
}
