package runtime;

import app.ui.HiddenNameException;

/**
 * Working state that the decoder in the calling file steps through. It holds no key or table
 * of its own; its cipher steps are hidden in the build and throw HiddenNameException.
 */
public final class BlockDecoderState {
    public int index;
    public int left;
    public int right;

    public static void transformKeys(int[] keys) {
        throw new HiddenNameException("key schedule");
    }

    public static int roundFunction(int half) {
        throw new HiddenNameException("round function");
    }
}
