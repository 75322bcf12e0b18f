package app;

/**
 * The value a check expected and the one it measured.
 */
final class IntegrityResult {
    private final int expected;
    private final int actual;

    IntegrityResult(int expected, int actual) {
        this.expected = expected;
        this.actual = actual;
    }

    int getExpected() {
        return expected;
    }

    int getActual() {
        return actual;
    }
}
