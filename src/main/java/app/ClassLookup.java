package app;

import app.ui.HiddenNameException;

/**
 * Looks classes up by index triples into a table that the build hides. No table is held here,
 * so every lookup throws HiddenNameException.
 */
public final class ClassLookup {

    public static Object find(int offset, int length, char key) {
        throw new HiddenNameException(offset, length, key);
    }

    private ClassLookup() {
    }
}
