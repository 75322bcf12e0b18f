package app;

/**
 * Records the measured and expected values of a failed check and where it failed.
 */
final class IntegrityErrorCode {
    final int actual;
    final int expected;
    final int site;

    IntegrityErrorCode(int actual, int expected, int site) {
        this.actual = actual;
        this.expected = expected;
        this.site = site;
    }
}
