package app.ui;

import java.util.List;

/**
 * The JSON converter under its short name: read(token) gives the short-named adapter of a type.
 */
public class h extends Gson {

    public h() {
        super();
    }

    public h(List<TypeAdapterFactory> factories) {
        super(factories);
    }

    /** Parses JSON text as the given class. */
    public final <T> T IconCompatParcelizer(String json, Class<T> classOfT) {
        return fromJson(json, classOfT);
    }

    /** Writes a JSON tree (such as the JSON null value k.IconCompatParcelizer) as text. */
    public final String MediaBrowserCompat$CustomActionResultReceiver(com.google.gson.JsonElement tree) {
        return tree.toString();
    }

    /** Writes the value as JSON text, as the given type. */
    public final String MediaBrowserCompat$CustomActionResultReceiver(Object src, java.lang.reflect.Type typeOfSrc) {
        return toJson(src, typeOfSrc);
    }

    /** Reads the value of the given type from the reader. */
    @SuppressWarnings("unchecked")
    public final <T> T read(JsonReader in, java.lang.reflect.Type typeOfT) {
        return (T) getAdapter(TypeToken.get(typeOfT)).read(in);
    }
}
