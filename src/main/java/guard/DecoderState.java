package guard;

/**
 * Working state that the decoder in the calling file steps through. It holds no key or table
 */
public final class DecoderState {
    public int position;
    public char firstChar;
    public char secondChar;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
