package app.ui;

import java.util.List;

/**
 * What a check facade gives back: the value it was handed and the one it measured, with the entries behind them.
 * CheckResult holds them.
 */
public interface TamperCheckResult {
    int getComputedValue();
    String getDetails();
    List<String> getExpectedEntries();
    List<String> getFoundEntries();
    int getReferenceValue();
}
