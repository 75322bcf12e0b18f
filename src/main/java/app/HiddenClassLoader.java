package app;

import app.ui.HiddenNameException;

/**
 * Looks up a class by its index triple into the hidden table. The table's names are hidden, so
 * every lookup throws.
 */
final class HiddenClassLoader {
    private HiddenClassLoader() {
    }

    static Object load(int offset, int length, char key) {
        throw new app.ui.HiddenNameException(offset, length, key);
    }
}
