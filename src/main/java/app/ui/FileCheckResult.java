package app.ui;

import java.util.List;

/**
 * What a check facade gives back: the value it was handed and the one it measured, with the entries behind them.
 * CheckResult holds them.
 */
public interface FileCheckResult {
    int actual();
    List<String> actualEntries();
    List<String> actualFiles();
    List<String> actualItems();
    List<String> actualNames();
    int actualValue();
    String details();
    int expected();
    List<String> expectedEntries();
    List<String> expectedFiles();
    List<String> expectedItems();
    List<String> expectedNames();
    int expectedValue();
    List<String> extra();
    List<String> firstEntries();
    int getActual();
    List<String> getActualEntries();
    List<String> getActualItems();
    List<String> getActualNames();
    int getComputedValue();
    int getExpected();
    List<String> getExpectedEntries();
    List<String> getExpectedFiles();
    List<String> getExpectedItems();
    List<String> getExpectedNames();
    List<String> getFoundEntries();
    List<String> getFoundFiles();
    List<String> getFoundNames();
    List<String> getMatchedNames();
    List<String> getMatchedPaths();
    List<String> getModifiedFiles();
    int getReferenceValue();
    List<String> getUnknownFiles();
    List<String> missing();
    List<String> primaryEntries();
    List<String> secondEntries();
    List<String> secondaryEntries();
}
