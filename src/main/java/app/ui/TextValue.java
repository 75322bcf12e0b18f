/*
 * Returns the string given at construction as its text, or null otherwise.
 */
package app.ui;

public final class TextValue implements TextProvider {
  private String text;

  public TextValue(String s) {
    text = s;
  }

  public TextValue() {
  }

  @Override
  public final String getText() {
    return text;
  }
}
