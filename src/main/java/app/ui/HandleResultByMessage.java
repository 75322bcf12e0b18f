package app.ui;

/**
 * Looks classes up by index triples into a table that the build hides. No table is held here,
 * so every lookup throws HiddenNameException.
 */
public final class HandleResultByMessage {

    public static Object writeApplication(int offset, int length, char key) {
        throw new HiddenNameException(offset, length, key);
    }

    private HandleResultByMessage() {
    }
}
