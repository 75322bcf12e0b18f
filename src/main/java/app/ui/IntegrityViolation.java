package app.ui;

/**
 * A failed tamper check: thrown with the caller's code for the check, or made from the measured
 * value, the expected one and the tag of the check, like the other reports.
 */
public class IntegrityViolation extends RuntimeException {
    final int actual;
    final int expected;
    final int tag;

    public IntegrityViolation(String message) {
        super(message);
        this.actual = 0;
        this.expected = 0;
        this.tag = 0;
    }

    public IntegrityViolation(int actual, int expected, int tag) {
        super("check " + tag + ": expected " + expected + ", measured " + actual);
        this.actual = actual;
        this.expected = expected;
        this.tag = tag;
    }
}
