/*
 * Wraps a single object in a final field assigned once.
 */
package app.ui;

final class ValueHolder2 {
    final Object value;

    ValueHolder2(Object value) {
        this.value = value;
    }
}
