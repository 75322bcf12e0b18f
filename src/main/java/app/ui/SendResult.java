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
    public final long attempts;

    public SendResult(Status status, long attempts) {
        this.status = status;
        this.attempts = attempts;
    }
}
