package app.ui;

/**
 * A type adapter whose read may take the JsonReader3 names; a plain reader is handed on as one.
 */
public abstract class JsonAdapter<T> extends TypeAdapter<T> {

    @Override
    public T read(JsonReader in) {
        return read(JsonReader3.of(in));
    }

    /** Reads a value; an adapter overrides this or read(JsonReader). */
    public T read(JsonReader3 in) {
        throw new UnsupportedOperationException(getClass().getName() + " does not read");
    }
}
