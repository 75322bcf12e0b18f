package app.ui;

/**
 * Reorders the subkeys of IntegrityChecker's string decoder. The subkeys are hidden in the build,
 * so a call throws HiddenNameException.
 */
public final class SubkeyOrder {

    public static void flip(int[] keys) {
        throw new HiddenNameException("key schedule");
    }

    private SubkeyOrder() {
    }
}
