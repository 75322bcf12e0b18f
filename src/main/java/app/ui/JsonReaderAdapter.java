/*
 * Stateless singleton that adapts JsonReaders.readNextValue to the ValueReader interface, so code
 * that needs a reader object can pass getInstance() instead of calling the static method.
 */
package app.ui;

import android.util.JsonReader;

import java.io.IOException;

final class JsonReaderAdapter implements JsonReaders.ValueReader {
    private static final JsonReaderAdapter INSTANCE = new JsonReaderAdapter();

    private JsonReaderAdapter() {}

    public static JsonReaders.ValueReader getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object readValue(JsonReader reader) throws IOException {
        return JsonReaders.readNextValue(reader);
    }
}
