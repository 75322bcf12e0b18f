package app;

/**
 * Looks up a class by its index triple into the hidden table. The table's names are hidden, so
 * every lookup throws.
 */
final class HiddenClassLoader {
    private HiddenClassLoader() {
    }

    static Object load(int offset, int length, char key) {
        throw new IllegalStateException("hidden class name (" + offset + ", " + length + ", " + (int) key + ")");
    }
}
