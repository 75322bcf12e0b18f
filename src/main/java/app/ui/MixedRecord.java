package app.ui;

/**
 * A record of two texts, a whole number and a decimal value.
 */
public class MixedRecord {
    public String character;
    public String desc;
    public int number;
    public double value;
}
