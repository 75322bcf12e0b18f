package app.ui;

/**
 * Two texts, as ValuePairTypeAdapter writes and reads them.
 */
public class ValuePair {
    public String first;
    public String second;
}
