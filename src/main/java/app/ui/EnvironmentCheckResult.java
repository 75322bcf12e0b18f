package app.ui;

import java.util.List;

/**
 * What a check facade gives back: the value it was handed and the one it measured, with the entries behind them.
 * CheckResult holds them.
 */
public interface EnvironmentCheckResult {
    int actual();
    int actualValue();
    String detail();
    String details();
    int expected();
    int expectedValue();
    int getActual();
    int getComputedValue();
    String getDetail();
    String getDetails();
    int getExpected();
    List<String> getExpectedEntries();
    List<String> getFindings();
    List<String> getFoundEntries();
    List<String> getReasons();
    int getReferenceValue();
}
