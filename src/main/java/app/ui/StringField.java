/*
 * A Field whose parsed value is the input only if it is a String, and null otherwise.
 */
package app.ui;

final class StringField extends Field {

    StringField(FieldType type, String key, String label) {
        super(type, key, label);
    }

    @Override
    final Object parseValue(Object value) {
        return value instanceof String ? (String) value : null;
    }
}
