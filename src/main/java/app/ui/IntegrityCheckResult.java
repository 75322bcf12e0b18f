package app.ui;

/**
 * What a check facade gives back: the value it was handed and the one it measured.
 * CheckResult holds them.
 */
public interface IntegrityCheckResult {
    int actual();
    int expected();
}
