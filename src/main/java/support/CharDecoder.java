package support;

import app.ui.HiddenNameException;

/**
 * Working state that the decoder in the calling file steps through. It holds no key or table
 * of its own; its cipher steps are hidden in the build and throw HiddenNameException.
 */
public final class CharDecoder {
    public int index;
    public int offset;

    public static char[] prepare(long key, char[] encoded, int offset) {
        throw new HiddenNameException("string key");
    }
}
