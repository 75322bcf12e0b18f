package app.ui;

/**
 * What kind of failure a MessageSummary reports.
 */
public enum MessageType {
}
