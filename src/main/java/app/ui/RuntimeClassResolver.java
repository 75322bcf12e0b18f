package app.ui;

/**
 * Looks classes up by index triples into a table that the build hides. No table is held here,
 * so every lookup throws HiddenNameException.
 */
public final class RuntimeClassResolver {

    public static Object write(int offset, int length, char key) {
        throw new HiddenNameException(offset, length, key);
    }

    private RuntimeClassResolver() {
    }
}
