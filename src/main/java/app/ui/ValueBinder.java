package app.ui;

/**
 * Binds one value of type T to the row at position.
 */
public interface ValueBinder<T> {
    void bind(T value, int position);
}
