package app.ui;

import java.util.List;

/**
 * What a check facade gives back: the value it was handed and the one it measured, with the entries behind them.
 * CheckResult holds them.
 */
public interface CheckResult2 {
    int actual();
    int actualCode();
    String describe();
    String detail();
    int expected();
    int expectedCode();
    int getActual();
    int getActualCode();
    String getDetail();
    String getDetails();
    List<String> getErrors();
    int getExpected();
    int getExpectedCode();
    String getFailure();
    String getMessage();
    List<String> write();
}
