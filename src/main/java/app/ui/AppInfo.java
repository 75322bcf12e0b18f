package app.ui;

/**
 * The answer to a "refresh" report.
 */
final class AppInfo {
}
