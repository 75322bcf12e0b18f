package app.ui;

import java.util.List;

/**
 * What a check facade gives back: the value it was handed and the one it measured, with the entries behind them.
 * CheckResult holds them.
 */
public interface FileCheck {
    int actual();
    List<String> actualEntries();
    int expected();
    List<String> expectedEntries();
    int getFirstCode();
    List<String> getFirstList();
    int getSecondCode();
    List<String> getSecondList();
}
