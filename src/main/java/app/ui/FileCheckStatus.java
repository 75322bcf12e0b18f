package app.ui;

import java.util.List;

/**
 * What a check facade gives back: the value it was handed and the one it measured, with the entries behind them.
 * CheckResult holds them.
 */
public interface FileCheckStatus {
    int getActual();
    List<String> getActualEntries();
    int getExpected();
    List<String> getExpectedEntries();
}
