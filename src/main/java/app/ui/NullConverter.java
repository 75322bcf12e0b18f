/*
 * A converter that ignores its input and always returns null.
 */
package app.ui;

public final class NullConverter implements Converter {
    @Override
    public final Object convert(Object input) {
        return null;
    }
}
