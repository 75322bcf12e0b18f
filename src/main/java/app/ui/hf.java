package app.ui;

/**
 * Marks a type adapter that was generated for one model class (short name).
 */
public interface hf {
}
