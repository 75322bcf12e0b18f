package app.ui;

/**
 * A backend's answer to one send: its status and, for OK, how many milliseconds to wait before the
 * next request.
 */
public final class SendResult {
    public enum Status {
        OK,
        TRANSIENT_ERROR,
        FATAL_ERROR
    }

    public final Status status;
    public final long nextRequestWaitMillis;

    public SendResult(Status status, long nextRequestWaitMillis) {
        this.status = status;
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }
}
