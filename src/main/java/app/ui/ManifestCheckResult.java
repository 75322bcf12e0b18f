package app.ui;

/**
 * What a check facade gives back: the value it was handed and the one it measured.
 * CheckResult holds them.
 */
public interface ManifestCheckResult {
    int actualCode();
    int expectedCode();
    int getActual();
    String getDetail();
    String getDetails();
    int getExpected();
}
