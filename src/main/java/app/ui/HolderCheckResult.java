package app.ui;

import java.util.List;

/**
 * What a check facade gives back: the value it was handed and the one it measured, with the entries behind them.
 * CheckResult holds them.
 */
public interface HolderCheckResult {
    int actual();
    String details();
    int expected();
    List<String> extra();
    int getActual();
    int getExpected();
    String getMessage();
    List<String> missing();
}
