package cipher;

/**
 * Working state that the decoder in the calling file steps through. It holds no key or table
 */
public final class CipherState {
    public int index;
    public char first;
    public char second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
