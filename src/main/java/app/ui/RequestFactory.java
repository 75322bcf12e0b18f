package app.ui;

/**
 * Each call returns an Adapter typed to match the given descriptor.
 */
public interface RequestFactory {

    /**
     * Creates an adapter for {@code type}.
     */
    <T> Adapter<T> create(AdapterContext context, TypeDescriptor<T> type);
}
