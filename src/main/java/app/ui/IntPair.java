package app.ui;

/**
 * Two whole numbers.
 */
public class IntPair {
    public int first;
    public int second;
}
