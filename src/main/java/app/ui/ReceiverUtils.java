/*
 * Final package-private class whose only member is an empty constructor.
 */
package app.ui;

final class ReceiverUtils {
    ReceiverUtils() {
    }
}
