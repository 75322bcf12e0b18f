package app.ui;

/**
 * Record of a failed tamper check: the measured value, the expected one and the tag of the check.
 */
public final class MismatchReport {
    final int actual;
    final int expected;
    final int tag;

    public MismatchReport(int actual, int expected, int tag) {
        this.actual = actual;
        this.expected = expected;
        this.tag = tag;
    }
}
