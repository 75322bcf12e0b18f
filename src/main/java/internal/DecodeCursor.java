package internal;

/**
 * Working state that the decoder in the calling file steps through. It holds no key or table
 */
public final class DecodeCursor {
    public int index;
}
