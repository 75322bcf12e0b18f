package app.ui;

/**
 * Makes type adapters for the types it knows; null for any other type. A class that knows no type
 * (a generated adapter that carries this name as a mark) keeps the default.
 */
public interface TypeAdapterFactory {
    default <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return null;
    }
}
