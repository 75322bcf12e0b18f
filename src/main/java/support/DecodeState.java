package support;

/**
 * Working state that the decoder in the calling file steps through. It holds no key or table
 */
public final class DecodeState {
    public int index;
    public char current;
    public int shift;
}
