package app;

import app.ui.HiddenNameException;

/**
 * Looks classes up by index triples into a table that the build hides. No table is held here,
 * so every lookup throws HiddenNameException.
 */
public final class ClassResolver {

    public static Object resolve(int offset, int length, char key) {
        throw new HiddenNameException(offset, length, key);
    }

    private ClassResolver() {
    }
}
