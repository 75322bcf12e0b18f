package app.ui;

/**
 * Makes type adapters for the types it knows; null for any other type.
 */
public interface TypeAdapterFactory {
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
