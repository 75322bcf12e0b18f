package app.ui;

import java.util.List;

/**
 * What a check facade gives back: the value it was handed and the one it measured, with the entries behind them.
 * CheckResult holds them.
 */
public interface ValueCheckResult {
    int actual();
    List<String> actualEntries();
    String details();
    int expected();
    List<String> expectedEntries();
}
