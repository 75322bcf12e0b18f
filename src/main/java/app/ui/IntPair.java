package app.ui;

/**
 * Two whole numbers.
 */
public class IntPair {
    public int first;
    public int second;

    public IntPair() {
    }

    public IntPair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
