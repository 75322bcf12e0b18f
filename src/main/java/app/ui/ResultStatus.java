/*
 * Lists three outcomes of an operation: failure, success or no network connection.
 */
package app.ui;

public enum ResultStatus {
    FAILED,
    SUCCESS,
    NO_CONNECTION;
}
