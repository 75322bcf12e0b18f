package app.ui;

import java.util.List;

/**
 * What a check facade gives back: the value it was handed and the one it measured, with the entries behind them.
 * CheckResult holds them.
 */
public interface FileVerificationResult {
    int getActual();
    List<String> getActualValues();
    String getDetails();
    int getExpected();
    List<String> getExpectedValues();
}
