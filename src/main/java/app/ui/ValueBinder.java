package app.ui;

/**
 * Told which item of type T the user picked, and at which row.
 */
public interface ValueBinder<T> {
    void onDetailSelected(T item, int position);
}
