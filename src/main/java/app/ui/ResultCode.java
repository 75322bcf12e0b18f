package app.ui;

/**
 * Outcome of a request or session step.
 */
public enum ResultCode {
    SUCCESS,
    FAILURE,
    PROGRESS,
    TRUE
}
