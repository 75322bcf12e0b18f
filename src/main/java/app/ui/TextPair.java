package app.ui;

/**
 * The fields have no access modifier, so only code in app.ui can read them.
 */
public class TextPair {

  String first;
  String second;
}
