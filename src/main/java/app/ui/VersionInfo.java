package app.ui;

/**
 * What a check facade gives back: the value it was handed and the one it measured.
 * CheckResult holds them.
 */
public interface VersionInfo {
    int actual();
    int actualCode();
    int expected();
    int expectedCode();
    int expectedVersion();
    int getActual();
    int getActualState();
    int getExpected();
    int getExpectedState();
    int getFinalVersion();
    int getInitialVersion();
    int getMajor();
    int getMinor();
    int installedVersion();
}
