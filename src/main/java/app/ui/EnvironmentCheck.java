package app.ui;

/**
 * What a check facade gives back: the value it was handed and the one it measured.
 * CheckResult holds them.
 */
public interface EnvironmentCheck {
    int getFirstCode();
    String getMessage();
    int getSecondCode();
}
