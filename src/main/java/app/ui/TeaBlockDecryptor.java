package app.ui;

/**
 * Block step of IntegrityChecker's string decoder. The key schedule is hidden in the build, so
 * nothing is decrypted here: a call throws HiddenNameException.
 */
public final class TeaBlockDecryptor {

    public static void decrypt(char[] pair, char key1, char key2, char key3, char key4) {
        throw new HiddenNameException("string block");
    }

    private TeaBlockDecryptor() {
    }
}
