package app.ui;

import java.io.StringReader;
import java.io.StringWriter;

/**
 * Converts values of one type to and from JSON. Failures of the reader or the writer pass through
 * unchanged.
 */
public abstract class TypeAdapter<T> {

    /** Writes the value; an adapter overrides this or read(JsonWriter, T), its name in the adapters. */
    public void write(JsonWriter out, T value) {
        read(out, value);
    }

    /** The writing method under the name the generated adapters give it: writes the value. */
    public void read(JsonWriter out, T value) {
        write(out, value);
    }

    public abstract T read(JsonReader in);

    public final String toJson(T value) {
        StringWriter stringWriter = new StringWriter();
        write(new JsonWriter(stringWriter), value);
        return stringWriter.toString();
    }

    public final T fromJson(String json) {
        return read(new JsonReader(new StringReader(json)));
    }

    /** This adapter, writing and reading JSON null for a null value. */
    public final TypeAdapter<T> nullSafe() {
        final TypeAdapter<T> adapter = this;
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) {
                if (value == null) {
                    try {
                        out.nullValue();
                    } catch (java.io.IOException e) {
                        throw JsonReader.sneakyThrow(e);
                    }
                } else {
                    adapter.write(out, value);
                }
            }

            @Override
            public T read(JsonReader in) {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                return adapter.read(in);
            }
        };
    }
}
