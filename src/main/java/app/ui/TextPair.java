package app.ui;

/**
 * The fields have no access modifier, so only code in app.ui can read them.
 */
public class TextPair {

    // Fields that the generated JSON adapters read and write.
    public String key;
    public String value;

  String first;
  String second;
}
