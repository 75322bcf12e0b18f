package runtime;

/**
 * Working state that the decoder in the calling file steps through. It holds no key or table
 */
public final class DecodeState {
    public int index;
    public int count;
    public int key;
    public int rotation;
    public char current;
    public char previous;
}
