package app.ui;

/**
 * What a check facade gives back: the value it was handed and the one it measured.
 * CheckResult holds them.
 */
public interface ProcessCheckResult {
    int actual();
    int actualValue();
    String detail();
    String details();
    int expected();
    int expectedValue();
    int getActual();
    String getDetail();
    String getDetails();
    int getExpected();
}
