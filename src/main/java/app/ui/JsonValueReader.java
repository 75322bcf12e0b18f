/*
 * Stateless singleton that serves JsonParsers.ValueParser callers by delegating to a static helper
 * in JsonParsers with the given reader; the private constructor keeps INSTANCE the only object.
 */
package app.ui;

import android.util.JsonReader;

import java.io.IOException;

/**
 * Singleton value parser that delegates to JsonParsers.
 */
final class JsonValueReader implements JsonParsers.ValueParser {
    private static final JsonValueReader INSTANCE = new JsonValueReader();

    private JsonValueReader() {
    }

    public static JsonParsers.ValueParser getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object parse(JsonReader reader) throws IOException {
        return JsonParsers.access$600(reader);
    }
}
