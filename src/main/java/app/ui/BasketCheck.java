package app.ui;

/**
 * What a check facade gives back: the value it was handed and the one it measured.
 * CheckResult holds them.
 */
public interface BasketCheck {
    int actual();
    int actualValue();
    String detail();
    String details();
    int expected();
    int expectedValue();
    int getActual();
    int getActualCode();
    String getDetail();
    String getDetails();
    String getError();
    int getExpected();
    int getExpectedCode();
    String getMessage();
}
