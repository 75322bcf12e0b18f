package app.ui;

/**
 * Binds the given credentials to the row at position.
 */
public interface DetailBinder {
    void bind(Credentials credentials, int position);
}
