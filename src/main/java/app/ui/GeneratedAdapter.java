package app.ui;

/**
 * Marks a type adapter that was generated for one model class.
 */
public interface GeneratedAdapter {
}
