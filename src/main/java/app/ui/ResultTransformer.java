package app.ui;

/**
 * Turns one element into the element a list keeps in its place (it may change and return the
 * same object).
 */
public interface ResultTransformer {
    Object transform(Object object);
}
