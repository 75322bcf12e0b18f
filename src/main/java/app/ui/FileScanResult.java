package app.ui;

import java.util.List;

/**
 * What a check facade gives back: the value it was handed and the one it measured, with the entries behind them.
 * CheckResult holds them.
 */
public interface FileScanResult {
    int actual();
    int actualCount();
    List<String> actualEntries();
    int actualValue();
    int expected();
    int expectedCount();
    List<String> expectedEntries();
    int expectedValue();
    int getActual();
    int getActualCode();
    int getActualCount();
    List<String> getActualFiles();
    List<String> getAddedFiles();
    int getCountA();
    int getCountB();
    int getExpected();
    int getExpectedCode();
    int getExpectedCount();
    List<String> getExpectedFiles();
    List<String> getExtra();
    List<String> getExtraFiles();
    List<String> getFiles();
    List<String> getFolders();
    List<String> getFoundFiles();
    List<String> getItems();
    List<String> getMissing();
    List<String> getMissingFiles();
    List<String> getRemovedFiles();
    List<String> missingEntries();
    List<String> unexpectedEntries();
    List<String> write();
}
