package app.ui;

import java.util.List;

/**
 * What a check facade gives back: the value it was handed and the one it measured, with the entries behind them.
 * CheckResult holds them.
 */
public interface DetailedCheckResult {
    int actual();
    List<String> actualEntries();
    int expected();
    List<String> expectedEntries();
    int getActual();
    List<String> getActualEntries();
    int getActualValue();
    int getExpected();
    int getExpectedCode();
    List<String> getExpectedEntries();
    int getExpectedValue();
    List<String> getExpectedValues();
    List<String> getFoundValues();
    int getResultCode();
}
