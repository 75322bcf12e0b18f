/*
 * Gives JsonFactory one shared reader that turns the next JSON value into an object by delegating
 * to JsonFactory.readObject.
 */
package app.ui;

import android.util.JsonReader;

import java.io.IOException;

final class ObjectJsonReader implements JsonFactory.Reader {
    private static final ObjectJsonReader INSTANCE = new ObjectJsonReader();

    /**
     * The private constructor keeps INSTANCE the only instance, so callers go through getInstance.
     */
    private ObjectJsonReader() {
    }

    public static JsonFactory.Reader getInstance() {
        return INSTANCE;
    }

    @Override
    public final java.lang.Object read(JsonReader jsonReader) throws IOException {
        return JsonFactory.readObject(jsonReader);
    }
}
