package app.ui;

import java.util.List;

/**
 * What a check facade gives back: the value it was handed and the one it measured, with the entries behind them.
 * CheckResult holds them.
 */
public interface FileScan {
    int getActual();
    int getExpected();
    List<String> getExpectedFiles();
    List<String> getFoundFiles();
}
