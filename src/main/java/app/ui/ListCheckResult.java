package app.ui;

import java.util.List;

/**
 * What a check facade gives back: the value it was handed and the one it measured, with the entries behind them.
 * CheckResult holds them.
 */
public interface ListCheckResult {
    int actual();
    int actualCode();
    List<String> actualEntries();
    int expected();
    int expectedCode();
    List<String> expectedEntries();
    List<String> firstValues();
    int getActual();
    List<String> getActualItems();
    List<String> getActualValues();
    int getExpected();
    List<String> getExpectedItems();
    List<String> getExpectedValues();
    List<String> secondValues();
}
