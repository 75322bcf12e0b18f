package app.ui;

import java.util.List;

/**
 * What a check facade gives back: the value it was handed and the one it measured, with the entries behind them.
 * CheckResult holds them.
 */
public interface ConfigStatus {
    int actual();
    String details();
    int expected();
    int getActual();
    int getActualCode();
    String getDetail();
    String getDetails();
    int getExpected();
    int getExpectedCode();
    String getMessage();
    int getResultCode();
    int getVersion();
    List<String> write();
}
