package app.ui;

/**
 * A one-argument function.
 */
public interface Transformer<T, R> {
    R transform(T t);
}
