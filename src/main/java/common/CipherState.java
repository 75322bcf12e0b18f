package common;

import app.ui.HiddenNameException;

/**
 * Working state that the decoder in the calling file steps through. It holds no key or table
 * of its own; its cipher steps are hidden in the build and throw HiddenNameException.
 */
public final class CipherState {
    public int position;
    public int tempLeft;
    public int tempRight;

    public static void expandKey(int[] keys) {
        throw new HiddenNameException("key schedule");
    }

    public static int mixHalf(int half) {
        throw new HiddenNameException("round function");
    }
}
