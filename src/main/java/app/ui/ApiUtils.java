/*
 * Declares a package-private final class with no members and no behaviour.
 */
package app.ui;

final class ApiUtils {
}
