package app.ui;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * The JSON converter as the parsers and the generated adapters name it: create(token) gives the
 * adapter of a type, and the readers take a character stream.
 */
public class AdapterFactory extends Gson {

    /** Field names are used as they stand (apart from the name annotations). */
    public final com.google.gson.FieldNamingPolicy fieldNamingPolicy = com.google.gson.FieldNamingPolicy.IDENTITY;

    public AdapterFactory() {
        super();
    }

    @SuppressWarnings("unchecked")
    public final <T> TypeAdapter<T> create(TypeToken<T> type) {
        return getAdapter(type);
    }

    /** Reads one JSON value of the given type from the stream. */
    @SuppressWarnings("unchecked")
    public final <T> T read(Reader json, Type typeOfT) {
        return (T) getAdapter(TypeToken.get(typeOfT)).read(new JsonReader(json));
    }

    public final <T> T fromReader(Reader json, Type typeOfT) {
        return read(json, typeOfT);
    }

    public final <T> T fromJson(Reader json, Class<T> classOfT) {
        Object value = read(json, classOfT);
        return classOfT.isPrimitive() ? (T) value : classOfT.cast(value);
    }
}
