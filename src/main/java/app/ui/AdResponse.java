package app.ui;

/**
 * The answer to a "tell" report.
 */
final class AdResponse {
}
