package app.ui;

/**
 * What kind of failure a MessageSummary reports.
 */
public enum MessageType {
    /** The server could not be reached. */
    NO_CONNECTION,
    /** The server answered with an error, or the call failed. */
    FAILED
}
