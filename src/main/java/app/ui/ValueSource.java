package app.ui;

/**
 * A source of values.
 *
 */
public interface ValueSource extends Source {
  Value getValue();
}
