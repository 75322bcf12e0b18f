/*
 * Declares two boolean queries, isConnected and isEnabled, for implementers to answer.
 */
package app.ui;

public interface ReceiverStatus {
    boolean isConnected();
    boolean isEnabled();
}
