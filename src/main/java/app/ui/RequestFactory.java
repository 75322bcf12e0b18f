package app.ui;

/**
 * Each call returns an adapter typed to match the given type token, or null for a type the factory
 * does not take.
 */
public interface RequestFactory extends TypeAdapterFactory {

    /**
     * Creates an adapter for {@code type}.
     */
    @Override
    <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type);
}
