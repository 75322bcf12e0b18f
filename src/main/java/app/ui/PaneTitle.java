/*
 * Wraps a description string in a final TextHolder subclass with no added behavior.
 */
package app.ui;

public final class PaneTitle extends TextHolder {

  public PaneTitle(String description) {
    super(description);
  }
}
