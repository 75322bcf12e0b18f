package app.ui;

import java.util.List;

/**
 * What a check facade gives back: the value it was handed and the one it measured, with the entries behind them.
 * CheckResult holds them.
 */
public interface FileListResult {
    int actual();
    List<String> actualEntries();
    List<String> entries();
    int expected();
    List<String> expectedEntries();
    List<String> expectedNames();
    int getActual();
    int getActualCount();
    List<String> getActualEntries();
    List<String> getActualFiles();
    List<String> getActualNames();
    List<String> getErrors();
    int getExpected();
    int getExpectedCount();
    List<String> getExpectedEntries();
    List<String> getExpectedFiles();
    List<String> getExpectedNames();
    List<String> getExtra();
    List<String> getExtraFiles();
    List<String> getMissing();
    List<String> getMissingFiles();
    List<String> getWarnings();
    List<String> write();
}
